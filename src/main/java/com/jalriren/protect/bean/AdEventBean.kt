package com.jalriren.protect.bean

import com.jalriren.protect.cache.androidId as cachedAndroidId
import com.jalriren.protect.cache.imei as cachedImei
import com.jalriren.protect.utils.ChannelUtils
import com.jalriren.protect.utils.DeviceUtil
import com.jalriren.protect.utils.NetworkUtil

/**
 * Default arguments run on every construction, so device and network fields reflect the moment the
 * event is built; copy() keeps existing values instead. udid and androidId both come from
 * cachedAndroidId.
 */
data class AdEventBean(
    var userId: String, var title: String, var innerMedia: String,
    var outerMedia: String, var referer: String, var mode: String,
    var power: String, var etype: String, var idfa: String = "",
    var url: String = "", val efrom: String = "yingyan",
    val udid: String = cachedAndroidId, val channel: String = ChannelUtils.getChannel(),
    val networktype: String = NetworkUtil.getNetworkType().name,
    val systemname: String = "android",
    val systemversion: String = DeviceUtil.getSDKVersionName(),
    val productversion: String = DeviceUtil.getAppVersionName(),
    val imei: String = cachedImei, val deviceBrand: String = DeviceUtil.getManufacturer(),
    val deviceModel: String = DeviceUtil.getModel(), val androidId: String = cachedAndroidId
)
