/*
 * Declares ad callbacks for show, close, reward video load, reward, selection, timeout, render and
 * error events, each with an empty default body so implementers override only what they handle.
 */
package com.jalriren.protect.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

interface AdListener {

    fun onAdClose() {}
    fun onAdShow() {}
    fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}
    fun onRewardClose(reward: Boolean) {}
    fun onSelected(position: Int, value: String?, enforce: Boolean) {}
    fun onCloseIndividuation() {}
    fun onAdCloseOrNotCanShowAd() {}
    fun onAdShowOrNotCanShowAd() {}
    fun onAdTimeOver() {}

    fun onRenderSuccess(view: View, width: Float, height: Float) {}
    fun onError(code: Int, message: String) {}
}
