/*
 * Part of the stand-in for the Pangle/CSJ ad SDK's public API (not itself API): the reward video
 * ad the stand-in loads. It shows in Placeholder's full-screen dialog: shown, then on a click the
 * video completes and the reward is granted (verified, then arrived), or on Back it is skipped
 * with no reward, and then the ad closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

final class PlaceholderRewardVideoAd implements TTRewardVideoAd {

    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_NAME = "奖励";
    /** The SDK's reward type for the plain reward granted at the end of the video. */
    private static final int REWARD_TYPE_DEFAULT = 0;

    private final Map<String, Object> mediaExtraInfo;
    private RewardAdInteractionListener listener;

    PlaceholderRewardVideoAd(AdSlot adSlot) {
        mediaExtraInfo = Placeholder.mediaExtraInfo(adSlot);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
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
                // The amount and name are fixed in this stub, whereas the SDK reports the reward
                // configured for the ad's code id.
                listener.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
                listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, new Bundle());
            }
            listener.onAdClose();
        });
    }

    /** Kept by no one: the ad downloads nothing. */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }
}
