/*
 * Part of the stand-in for the Pangle/CSJ ad SDK's public API (not itself API): the splash ad the
 * stand-in loads. Its view is the placeholder view: the ad is shown when the view is first
 * attached to a window, and a click on the view reports the click and then closes the ad, once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Map;

final class PlaceholderSplashAd implements CSJSplashAd {

    /** The SDK's close type for a click that leaves the splash for the ad's page. */
    private static final int CLOSE_TYPE_CLICK_JUMP = 3;

    private final View view;
    private final Map<String, Object> mediaExtraInfo;
    private SplashAdListener listener;
    private boolean closed;

    PlaceholderSplashAd(Context context, AdSlot adSlot) {
        view = Placeholder.view(context);
        mediaExtraInfo = Placeholder.mediaExtraInfo(adSlot);
        view.setOnClickListener(v -> {
            if (listener == null || closed) {
                return;
            }
            closed = true;
            listener.onSplashAdClick(this);
            listener.onSplashAdClose(this, CLOSE_TYPE_CLICK_JUMP);
        });
        Placeholder.onFirstAttach(view, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** No mediation in the stand-in. */
    @Override
    public MediationSplashManager getMediationManager() {
        return null;
    }
}
