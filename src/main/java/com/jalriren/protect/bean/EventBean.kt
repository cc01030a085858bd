package com.jalriren.protect.bean

import com.jalriren.protect.cache.androidId as cachedAndroidId
import com.jalriren.protect.cache.imei as cachedImei
import com.jalriren.protect.utils.ChannelUtils
import com.jalriren.protect.utils.DeviceUtil
import com.jalriren.protect.utils.NetworkUtil

//**********************************
//通用参数
//**********************************
data class EventBean constructor(
    /**
     * app埋点用户id
     */
    val userId: String,

    /**
     * app埋点页面
     */
    val url: String,

    /**
     * 埋点事件Id/code
     */
    val etype: String,

    /**
     * 事件id对应名称
     */
    val title: String,

    val mode: String,

    /**
     * 从哪个埋点来的
     */
    val referer: String,

    /**
     * 苹果用户标识
     */
    val idfa: String,

    /**
     * 埋点端来源（固定）
     */
    val efrom: String = "yingyan",

    /**
     * 设备号udid
     */
    val udid: String = cachedAndroidId,

    /**
     * 渠道
     */
    val channel: String = ChannelUtils.getChannel(),

    /**
     * 网络类型
     */
    val networktype: String = NetworkUtil.getNetworkType().name,

    /**
     * 系统名称，如：android
     */
    val systemname: String = "android",

    /**
     * 系统版本
     */
    val systemversion: String = DeviceUtil.getSDKVersionName(),

    /**
     * 应用版本
     */
    val productversion: String = DeviceUtil.getAppVersionName(),

    /***********************************
     * device info
     *
     *************************************/

    /**
     * 手机IMEI
     */
    val imei: String = cachedImei,

    /**
     * 设备品牌
     */
    val deviceBrand: String = DeviceUtil.getManufacturer(),

    /**
     * 设备型号
     */
    val deviceModel: String = DeviceUtil.getModel(),

    /**
     * 安卓id
     */
    val androidId: String = cachedAndroidId
)
