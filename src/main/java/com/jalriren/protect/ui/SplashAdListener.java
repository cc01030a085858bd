/*
 * Ad callback for WelcomeActivity with one active handler, onAdCloseOrNotCanShowAd, which moves
 * the user to MainActivity and closes the welcome screen. Every other AdListener event is accepted
 * and ignored, so showing, timing out, errors and reward events have no effect on navigation.
 */
package com.jalriren.protect.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalriren.protect.MainActivity;
import com.jalriren.protect.ad.AdListener;

public final class SplashAdListener implements AdListener {

    public final WelcomeActivity activity;

    public SplashAdListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShow() {

    }

    @Override
    public final void onAdClose() {

    }

    @Override
    public final void onAdShowOrNotCanShowAd() {

    }

    /**
     * Runs both when an ad closes and when none could be shown, so the user reaches MainActivity
     * either way; finish removes WelcomeActivity so Back does not return to it.
     */
    @Override
    public final void onAdCloseOrNotCanShowAd() {
        activity.startActivity(new Intent(activity,MainActivity.class));
        activity.finish();
    }

    @Override
    public final void onAdTimeOver() {

    }

    @Override
    public final void onCloseIndividuation() {

    }

    @Override
    public final void onError(int code, @NonNull String message) {

    }

    @Override
    public final void onSelected(int index, @Nullable String extra, boolean isCheck) {

    }

    @Override
    public final void onRewardVideoAdLoad(@NonNull TTRewardVideoAd ad) {

    }

    @Override
    public final void onRenderSuccess(@NonNull View adView, float width, float height) {

    }

    @Override
    public final void onRewardClose(boolean isRewardPass) {

    }
}
