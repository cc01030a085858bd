/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: the description of one ad request. The stand-in
 * uses the code id, the express size and the ad count; the rest is kept as given, unread.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private final String codeId;
    private final float expressViewWidth;
    private final float expressViewHeight;
    private final int imageWidth;
    private final int imageHeight;
    private final int adCount;
    private final boolean supportDeepLink;
    private final String userId;
    private final String mediaExtra;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressViewWidth = builder.expressViewWidth;
        expressViewHeight = builder.expressViewHeight;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        adCount = builder.adCount;
        supportDeepLink = builder.supportDeepLink;
        userId = builder.userId;
        mediaExtra = builder.mediaExtra;
    }

    /**
     * These getters are package-private in this stub, unlike the SDK's AdSlot, whose getters are
     * public and named getCodeId() and the like.
     */
    String codeId() {
        return codeId;
    }

    float expressViewWidth() {
        return expressViewWidth;
    }

    float expressViewHeight() {
        return expressViewHeight;
    }

    int adCount() {
        return adCount;
    }

    public static final class Builder {
        private String codeId;
        private float expressViewWidth;
        private float expressViewHeight;
        private int imageWidth;
        private int imageHeight;
        private int adCount = 1;
        private boolean supportDeepLink;
        private String userId;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewWidth = width;
            this.expressViewHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
