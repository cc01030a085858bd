/*
 * Loads and shows ads through the TTAdSdk: list and container banners, feed ads, full-screen
 * video, reward video and splash. Most loaders first check canShowAd, build a one-ad AdSlot and
 * request through the shared mTTAdNative; the splash path makes its own activity-bound TTAdNative
 * instead. Express ads are then wired by bindAdListener and rendered, and a successful render is
 * what places the ad view into the caller's container. Impressions, clicks and load or render
 * error codes are passed to NetManager.saveAd. Full-screen types show a LoadingDialog until the ad
 * shows or fails, and mTTAdNative needs AdState.adFlag set before its first use.
 */
package com.jalriren.protect.ad

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jalriren.protect.bean.BannerItem
import com.jalriren.protect.cache.androidId
import com.jalriren.protect.cache.canShowAd
import com.jalriren.protect.cache.userId
import com.jalriren.protect.extension.pxToDp
import com.jalriren.protect.extension.removeFromParent
import com.jalriren.protect.manager.NetManager
import com.jalriren.protect.utils.ScreenUtil
import com.jalriren.protect.widget.LoadingDialog

/**
 * 广告管理
 */
object AdManager {

    // 穿山甲广告 APP ID
    const val APP_ID = "YOUR_APP_ID"

    // 穿山甲 开屏广告
    const val SPLASH_AD_KEY = "889730022"

    // 穿山甲 WEB 页横幅广告
    const val WEB_AD_BANNER = "951434233"

    // 穿山甲 信息流广告
    const val INFO = "956512725"

    // 穿山甲 激励式广告
    const val REWARD = "956192214"

    // 穿山甲 横幅广告
    const val BANNER = "956440833"

    /**
     * 绑定广告监听事件
     */
    private fun bindAdListener(
        adKey: String,
        ad: TTNativeExpressAd?,
        callback: AdListener
    ) {
        // Wires one express ad so impressions, clicks, renders and dislike choices reach
        // NetManager and the caller's AdListener; every express loader here calls it before
        // render(), since a render finishing before the listener is set would not be reported.
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            /**
             * 展示回调
             */
            override fun onAdShow(view: View, type: Int) {
            }

            /**
             * 广告点击回调
             */
            override fun onAdClicked(view: View, type: Int) {
                // mediaExtraInfo["..."] is a nullable map lookup, and Kotlin's Any?.toString()
                // turns a missing key into the text "null" instead of throwing, so the click is
                // still logged.
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "用户点击")
            }

            /**
             * 渲染失败回调
             */
            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            /**
             * 渲染成功回调
             */
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Each impression is logged with an empty action text, then the callback decides
                // where the rendered view goes; the container loaders attach the ad only from this
                // point.
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                callback.onRenderSuccess(view, width, height)
            }
        })
        // The dislike dialog is tied to whatever activity is on top at bind time; picking a reason
        // forwards to callback.onSelected, which the container loaders use to hide or clear the
        // ad.
        ad?.getDislikeDialog(ActivityUtils.getTopActivity())?.setDislikeInteractionCallback(object :
            TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onCancel() {}
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callback.onSelected(position, value, enforce)
            }
        })
        // 下载类广告
        if (ad?.interactionType == 4) {
            ad.setDownloadListener(object : AdAppDownloadListener() {})
        }

    }

    /**
     * Load Dialog
     */
    private fun loadLoadingDialog(): LoadingDialog? {
        // With no activity on top there is nothing to attach a dialog to, so null is returned and
        // callers' ?.show() and ?.dismiss() calls become no-ops.
        val activity = ActivityUtils.getTopActivity() ?: return null
        val dialog = LoadingDialog(activity)
        // Back presses cannot close the dialog; it is dismissed only by the load or show callbacks
        // of the loader that opened it.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * 为列表项加载横幅广告
     */
    fun loadBannerAd(
        adKey: String,
        margin: Int,
        position: Int,
        bannerList: List<out BannerItem>,
        callback: AdListener,
        width: Float = ScreenUtil.getWidthDp() - margin,
        height: Float = 150f,
        acceptedWidth: Int = 300,
        acceptedHeight: Int = 200
    ) {
        // When ads are disabled no request is made, and the caller is told at once so it can
        // continue as if the ad had closed.
        if (!canShowAd) {
            callback.onAdCloseOrNotCanShowAd()
            return
        }
        // Sizes are in dp: with a 360 dp screen and margin 24 the default slot asks for a 336 x
        // 150 express view.
        val adSlot = AdSlot.Builder().setCodeId(adKey)
            .setExpressViewAcceptedSize(width, height)
            .setImageAcceptedSize(acceptedWidth, acceptedHeight).setAdCount(1).build()
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                // A failed load is only logged; the caller's AdListener receives nothing, so the
                // list item simply keeps no ad.
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                if (ads.isEmpty()) return
                // The loaded ad is stored on the list item, so position must still be a valid
                // index into bannerList when the asynchronous load returns.
                bannerList[position].ad = ads[0]
                bindAdListener(adKey, bannerList[position].ad, callback)
                bannerList[position].ad?.render()
            }
        })
    }

    /**
     * 在 ViewGroup 中加载横幅广告
     */
    fun loadBannerAd(
        adKey: String,
        viewGroup: ViewGroup,
        acceptedWidth: Int = 300,
        acceptedHeight: Int = 200
    ) {
        if (!canShowAd) {
            // Hiding the container means that with ads off it takes up no space in the layout.
            viewGroup.visibility = View.GONE
            return
        }
        // post() defers the size read to the UI thread queue, after a pending layout pass can have
        // set the container's size; a size still 0 falls back below.
        viewGroup.post {
            val vGroupWidth = viewGroup.width.pxToDp().toFloat()
            // A container measured at 0 dp wide asks for the full screen width instead, and a
            // height of 0 becomes 150 dp.
            val width = if (vGroupWidth == 0f) ScreenUtil.getWidthDp() else vGroupWidth
            val vGroupHeight = viewGroup.height.pxToDp().toFloat()
            val height = if (vGroupHeight == 0f) 150f else vGroupHeight
            val adSlot = AdSlot.Builder().setCodeId(adKey)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(acceptedWidth, acceptedHeight).setAdCount(1).build()
            mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    // On a load error the container is hidden so no empty gap stays on screen.
                    viewGroup.visibility = View.GONE
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    if (ads.isEmpty()) return
                    // A local listener manages the container itself, so this overload needs no
                    // callback from the caller.
                    val callback = object : AdListener {
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            viewGroup.visibility = View.GONE
                            viewGroup.removeAllViews()
                        }

                        // The container becomes visible only once rendering succeeds, and old
                        // content is cleared first so repeated loads do not stack ads.
                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            viewGroup.visibility = View.VISIBLE
                            viewGroup.removeAllViews()
                            val expressAdView = ads[0].expressAdView
                            // A View can have only one parent, and addView throws if it already
                            // has one, so any previous parent is emptied before the ad view is
                            // added here.
                            if (expressAdView.parent == null) {
                                viewGroup.addView(expressAdView)
                            } else {
                                (expressAdView.parent as ViewGroup).removeAllViews()
                                viewGroup.addView(expressAdView)
                            }
                        }
                    }
                    bindAdListener(adKey, ads[0], callback)
                    ads[0].render()
                }
            })
        }

    }

    /**
     * InfoFlowAd
     */
    fun loadInfoFlowAd(adKey: String, viewGroup: ViewGroup) {
        // Convenience overload that swaps the container's content for the rendered ad and empties
        // it on dislike or when ads are off.
        loadInfoFlowAd(adKey, viewGroup, object : AdListener {
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                viewGroup.removeAllViews()
                viewGroup.addView(view)
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                viewGroup.removeAllViews()
            }

            // The callback-taking overload calls onCloseIndividuation when canShowAd is false, so
            // with ads off this clears the container.
            override fun onCloseIndividuation() {
                viewGroup.removeAllViews()
            }
        })
    }

    /**
     * Feed-ad loader: same deferred size read as the container banner, but the caller's AdListener
     * decides what to do with the rendered view.
     */
    fun loadInfoFlowAd(
        adKey: String,
        viewGroup: ViewGroup,
        callback: AdListener
    ) {
        if (!canShowAd) {
            callback.onCloseIndividuation()
            return
        }
        viewGroup.post {
            val vGroupWidth = viewGroup.width.pxToDp().toFloat()
            val width = if (vGroupWidth == 0f) ScreenUtil.getWidthDp() else vGroupWidth
            // Unlike width, the height has no fallback, so a container still 0 high passes 0 to
            // setExpressViewAcceptedSize.
            val height = viewGroup.height.pxToDp().toFloat()
            val adSlot = AdSlot.Builder().setCodeId(adKey).setAdCount(1)
                .setExpressViewAcceptedSize(width, height).build()
            mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                    // Load errors are both logged and forwarded, so the caller can react to a
                    // failed feed ad.
                    callback.onError(code, message)
                }

                override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                    // An empty ad list ends the request silently, with no callback at all.
                    if (ads.isEmpty()) return
                    bindAdListener(adKey, ads[0], callback)
                    ads[0].render()
                }
            })
        }
    }

    /**
     * InteractionAd
     */
    fun loadInteractionAd(activity: Activity, adKey: String, callback: AdListener? = null) {
        // The loading dialog is shown before the request and is dismissed either on error or when
        // the ad actually appears.
        val loadDialog = loadLoadingDialog()
        loadDialog?.show()
        val adSlot = AdSlot.Builder().setCodeId(adKey).setSupportDeepLink(true).setAdCount(1)
            .setExpressViewAcceptedSize(350f, 300f).build()
        // The full-screen video is loaded through the shared mTTAdNative and only shown once the
        // SDK reports it cached.
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                callback?.onError(code, message)
                if (loadDialog?.isShowing == true) loadDialog.dismiss()
            }

            // Loading only attaches the interaction listener; showing is left to the cached
            // callback further down.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                ad?.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // The dialog stays up through loading and caching and is dismissed at the
                        // first frame of the ad.
                        if (loadDialog?.isShowing == true) loadDialog.dismiss()
                        val requestId = ad.mediaExtraInfo["request_id"].toString()
                        val tagId = ad.mediaExtraInfo["tag_id"].toString()
                        NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        callback?.onAdClose()
                    }

                    override fun onVideoComplete() {
                    }

                    // A skipped video reports through onAdCloseOrNotCanShowAd, not onAdClose, so
                    // callers can tell a skip apart from a normal close.
                    override fun onSkippedVideo() {
                        callback?.onAdCloseOrNotCanShowAd()
                    }
                })
            }

            override fun onFullScreenVideoCached() {}

            // The ad is shown in the activity passed to loadInteractionAd, so that activity must
            // still be alive when caching finishes.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                ad?.showFullScreenVideoAd(
                    activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
                )
            }
        })
    }

    /**
     * RewardVideoAd
     */
    fun loadRewardVideoAd(adKey: String, callback: AdListener, title: String = "") {
        // Reward video flow: dialog, load, show at once on load, then report at close whether the
        // reward was verified.
        val loadDialog = loadLoadingDialog()
        loadDialog?.show()
        // userId and androidId are attached to the request; the accepted size is the full screen
        // in pixels, unlike the dp sizes of the banner loaders.
        val adSlot = AdSlot.Builder().setCodeId(adKey).setUserID(userId)
            .setMediaExtra(androidId)
            .setExpressViewAcceptedSize(
                ScreenUtil.getScreenWidth(Utils.getApp()).toFloat(),
                ScreenUtil.getScreenHeight(Utils.getApp()).toFloat()
            ).build()
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                if (loadDialog?.isShowing == true) loadDialog.dismiss()
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                // A null SDK message is turned into an empty string, since AdListener.onError is
                // called here with a non-null message.
                callback.onError(code, message ?: "")
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                if (loadDialog?.isShowing == true) loadDialog.dismiss()
                // The caller gets the ad object before it is shown, so it can read from it or hold
                // it before playback starts.
                callback.onRewardVideoAdLoad(ad)
                // rewarded is captured by the listener below; it stays false unless onRewardVerify
                // runs with true before the close, and onAdClose reports its value at that time.
                var rewarded = false
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                val adInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {

                    override fun onSkippedVideo() {
                    }

                    override fun onAdShow() {
                        NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean, rewardAmount: Int,
                        rewardName: String?, errorCode: Int, errorMsg: String?
                    ) {
                        rewarded = rewardVerify
                    }

                    override fun onAdClose() {
                        callback.onRewardClose(rewarded)
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}
                }
                ad.setRewardAdInteractionListener(adInteractionListener)
                // The ad is shown on the activity on top at load time, with the caller's title
                // passed as the custom scene name.
                ad.showRewardVideoAd(
                    ActivityUtils.getTopActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, title
                )
                // The download listener is attached after the show call, unlike bindAdListener
                // which attaches it before render.
                ad.setDownloadListener(object : AdAppDownloadListener() {})
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
        })
    }

    /**
     * Splash-AD
     */
    fun loadSplashAd(
        activity: Activity,
        viewGroup: ViewGroup,
        callback: AdListener
    ) {
        // Splash loader: with ads off, the caller is told at once so the launch flow can move on
        // without waiting.
        if (!canShowAd) {
            callback.onAdCloseOrNotCanShowAd()
            return
        }
        // Deferred so viewGroup's size is measured; here the width and height go to
        // setImageAcceptedSize in pixels.
        viewGroup.post {
            val adSlot = AdSlot.Builder()
                .setCodeId(SPLASH_AD_KEY)
                .setImageAcceptedSize(viewGroup.width, viewGroup.height).build()
            // Splash uses a native instance made from the passed activity, not the shared
            // application-context mTTAdNative.
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                                val requestId =
                                    csjSplashAd.mediaExtraInfo["request_id"].toString()
                                val tagId = csjSplashAd.mediaExtraInfo["tag_id"].toString()
                                callback.onAdShow()
                                NetManager.saveAd(
                                    "穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "展示广告"
                                )
                            }

                            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                                // The splash's mediation manager is destroyed before the caller is
                                // told the splash is over.
                                csjSplashAd.mediationManager?.destroy()
                                callback.onAdCloseOrNotCanShowAd()
                            }

                            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                                val requestId =
                                    csjSplashAd.mediaExtraInfo["request_id"].toString()
                                val tagId = csjSplashAd.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd(
                                    "穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "用户点击"
                                )
                            }
                        })
                        // A finishing activity must not receive the splash view, so the flow is
                        // ended through the callback instead.
                        if (!activity.isFinishing) {
                            val splashView = csjSplashAd.splashView
                            // removeFromParent detaches the splash view from any earlier parent so
                            // addView does not throw for a second parent.
                            if (splashView != null) splashView.removeFromParent()
                            viewGroup.removeAllViews()
                            viewGroup.addView(splashView)
                            // The container is made visible only after the splash view is in
                            // place.
                            viewGroup.visibility = View.VISIBLE
                        } else {
                            callback.onAdCloseOrNotCanShowAd()
                        }
                    }

                    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                    }

                    // A render failure, like a load failure, is logged and ends the splash through
                    // the callback.
                    override fun onSplashRenderFail(
                        csjSplashAd: CSJSplashAd, csjAdError: CSJAdError
                    ) {
                        NetManager.saveAd(
                            "穿山甲错误码", SPLASH_AD_KEY, csjAdError.code.toString(), null, null, "错误码"
                        )
                        callback.onAdCloseOrNotCanShowAd()
                    }

                    override fun onSplashLoadFail(csjAdError: CSJAdError) {
                        // Load failure logs the error code and ends the splash the same way as a
                        // close, so the caller has one exit path.
                        NetManager.saveAd("穿山甲错误码", SPLASH_AD_KEY, csjAdError.code.toString(), null, null, "错误码")
                        callback.onAdCloseOrNotCanShowAd()
                    }

                }, 3500)
        }
    }

    /**
     * Created on first use with the application context, so it holds no activity. It throws if
     * AdState.adFlag is still false, and Kotlin's lazy retries the initializer on the next
     * access after a throw, so a call made before SDK init fails without caching that failure.
     */
    private val mTTAdNative by lazy {
        if (!AdState.adFlag) {
            throw RuntimeException("TTAdSdk is not init, please check.")
        } else TTAdSdk.getAdManager().createAdNative(Utils.getApp())
    }

}
