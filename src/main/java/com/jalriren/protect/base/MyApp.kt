/*
 * Sets up process-wide state at application start and offers a separate init step that records
 * device identifiers and starts the ad and crash-reporting SDKs. onCreate stores the instance,
 * initialises Utils, the lifecycle tracker, AppContext and CacheManager, and defaults userId. init
 * is not called from onCreate, so it runs only when other code invokes it.
 */
package com.jalriren.protect.base

import store.AppHolder
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import app.toast.AppContext
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.blankj.utilcode.util.Utils
import com.jalriren.protect.ad.AdLoadCallback
import com.jalriren.protect.ad.AdPrivacyController
import com.jalriren.protect.ad.AdState
import com.jalriren.protect.bean.MessageEvent
import com.jalriren.protect.cache.CacheManager
import com.jalriren.protect.cache.androidId
import com.jalriren.protect.cache.imei
import com.jalriren.protect.cache.isFirstStartApp
import com.jalriren.protect.cache.mac
import com.jalriren.protect.cache.userId as cachedUserId
import com.jalriren.protect.utils.DeviceUtil
import com.jalriren.protect.R
import com.tencent.bugly.crashreport.CrashReport
import lifecycle.ActivityLifecycleTracker
import org.greenrobot.eventbus.EventBus

class MyApp : Application() {
    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var instance: MyApp
    }

    fun init() {
        // Android ID and IMEI are captured only on the first start; later calls keep the stored
        // values.
        if (isFirstStartApp) {
            isFirstStartApp = false
            androidId = DeviceUtil.getAndroidID()
            // getImei is invoked by reflection; any exception, such as a missing method or
            // permission, or a null result stores an empty string.
            imei = try {
                val tm: TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tm.javaClass.getMethod("getImei").invoke(tm) as String?
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            } ?: ""
        }
        // Retried on each init until a non-blank value is stored.
        if (mac.isBlank()) {
            mac = DeviceUtil.getMacAddressByNetworkInterface()
        }
        // AdState.adFlag keeps the SDK from being initialised twice in a process; later calls post
        // an adLoad event instead so subscribers can proceed.
        if (!AdState.adFlag) {
            // 穿山甲
            TTAdSdk.init(this, TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName(com.jalriren.protect.extension.getString(R.string.app_name))
                // 是否显示通知栏通知
                .allowShowNotify(true)
                .debug(false)
                // 允许直接下载的网络类型
                .directDownloadNetworkType(4, 6, 3, 2, 5)
                .supportMultiProcess(false)
                .customController(AdPrivacyController())
                .build())
            TTAdSdk.start(AdLoadCallback())
            AdState.adFlag = true
        } else {
            EventBus.getDefault().post(MessageEvent("adLoad", null))
        }
        // Bugly 崩溃上报
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppHolder.app = this
        // utilcodex's provider does this on a device; under Robolectric, each test's new application
        // must replace the one Utils and its activity tracking hold
        Utils.init(this)
        // 生命周期监听
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        AppContext.sContext = applicationContext
        CacheManager.init(this)
        // 初始化 userId
        if (cachedUserId.isEmpty()) {
            // An empty userId becomes "0" so later reads find a non-empty value.
            cachedUserId = "0"
        }
    }
}
