/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: a full-screen video ad. Showing it opens a
 * full-screen dialog holding the placeholder view. A click on the view plays the video to its end
 * and closes the ad; Back (cancelling the dialog) skips the video and closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

public interface TTFullScreenVideoAd {

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene);

    Map<String, Object> getMediaExtraInfo();

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
