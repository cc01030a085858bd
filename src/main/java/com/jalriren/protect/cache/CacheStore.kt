/*
 * Declares the app's persisted settings as top-level properties delegated to DataStoreConfig, each
 * given the value passed as its argument, plus a shared Gson instance and two derived flags. All
 * of these top-level properties initialize together on first access to any of them, and that
 * includes parsing the bundled JSON for appInfo. permissionDenyList goes through jsonProperty with
 * an explicit TypeToken.
 */
package com.jalriren.protect.cache

import com.google.gson.Gson
import com.jalriren.protect.bean.AppInfo
import com.google.gson.reflect.TypeToken

/**
 * Declared before appInfo, whose initializer calls it; lazy defers building the Gson instance
 * until that first call.
 */
val gson: Gson by lazy { Gson() }

var isFirstStartApp: Boolean by DataStoreConfig.property(true)

var androidId: String by DataStoreConfig.property("")

var mac: String by DataStoreConfig.property("")

var imei: String by DataStoreConfig.property("")

var userId: String by DataStoreConfig.property("0")

var oaid: String by DataStoreConfig.property("")

var vipStatus: Boolean by DataStoreConfig.property(false)

var yingSi: String by DataStoreConfig.property("")

var payUrl: String by DataStoreConfig.property("")

var popPage: Int by DataStoreConfig.property(0)

/**
 * This parse runs once, when the file's properties initialize, whatever value is already stored.
 * Its dataDictionary.showad field feeds canShowAd.
 */
var appInfo by DataStoreConfig.property(
    gson.fromJson<AppInfo>(
        "{\"dataDictionary\":{\"userAgree\":\"https://yysmapi.vendor.example/eye/userAgreement.html\",\"paymentAgree\":\"https://yysmapi.vendor.example/eye/memberAgree.html\",\"shareContent\":\"\u5185\u5bb9\",\"privateAgree\":\"https://yysmapi.vendor.example/eye/privateAgree.html\",\"shareTitle\":\"\u6807\u9898\",\"shareUrl\":\"https://sj.qq.com/myapp/detail.htm?apkName=com.example.app&amp;info=APP_INFO_ID\",\"showad\":true,\"appDomainUrl\":\"https://dunapi.vendor.example/\",\"useHelp\":\"http://cdn.vendor.example/dun/dist/usehelp.html\",\"memberlock\":\"https://dunapi.vendor.example/dun/dist/memberlock.html?paymentId=\"},\"startPopPage\":true,\"branners\":{\"array\":[{\"img\":\"https://promo.partner.example/adsimg/1.jpg\",\"name\":\"\u5bfb\u8ff9-\u624b\u673a\u5b9a\u4f4d\u627e\u4eba\",\"type\":\"url\",\"target\":\"https://promo.partner.example/dist/down1.html\"},{\"img\":\"http://cdn.vendor.example/phone/usericon/bsq.png\",\"name\":\"\u804a\u5929\u4ea4\u53cb\u8bed\u97f3\u53d8\u58f0\u53d8\u97f3\u8f6f\u4ef6\",\"type\":\"url\",\"target\":\"https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app&amp;channel=CHANNEL_ID&amp;fromcase=60001\"}],\"brand\":\"HUAWEI\"}}",
        AppInfo::class.java
    )
)

var isShowAgreement: Boolean by DataStoreConfig.property(false)

var isCloseIndividuation: Boolean by DataStoreConfig.property(false)

/**
 * The anonymous TypeToken subclass keeps the Map<String, Int> type arguments that erasure
 * would otherwise hide from Gson.
 */
var permissionDenyList: MutableMap<String, Int> by DataStoreConfig.jsonProperty(
    type = object : TypeToken<MutableMap<String, Int>>() {},
    default = mutableMapOf()
)

/**
 * True only when the dictionary's showad is true and isCloseIndividuation is false; for example,
 * showad true with isCloseIndividuation true gives false.
 */
val canShowAd get() = appInfo.dataDictionary.showad && !isCloseIndividuation

/**
 * Both "" and "0", where "0" is the argument given to userId's property, count as logged out; a
 * value such as "42" counts as logged in.
 */
val isLogin get() = userId.isNotEmpty() && userId != "0"
