/*
 * Part of the stand-in for the Pangle/CSJ ad SDK's public API (not itself API): the full-screen
 * video ad the stand-in loads. It shows in Placeholder's full-screen dialog: shown, then on a
 * click the video completes, or on Back it is skipped, and then the ad closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

final class PlaceholderFullScreenVideoAd implements TTFullScreenVideoAd {

    private final Map<String, Object> mediaExtraInfo;
    private FullScreenVideoAdInteractionListener listener;

    PlaceholderFullScreenVideoAd(AdSlot adSlot) {
        mediaExtraInfo = Placeholder.mediaExtraInfo(adSlot);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        Placeholder.showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, skipped -> {
            if (listener == null) {
                return;
            }
            if (skipped) {
                listener.onSkippedVideo();
            } else {
                listener.onVideoComplete();
            }
            listener.onAdClose();
        });
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }
}
