package com.jalriren.protect.bean

/**
 * The event/save body that ReportSubscriber.createRequestBody builds, fields in its argument order.
 */
data class SaveBean(
    val udid: String, val userId: String, val url: String, val efrom: String, val etype: String,
    val title: String, val mode: String, val referer: String, val channel: String,
    val networktype: String, val systemname: String, val systemversion: String,
    val productversion: String, val mac: String, val imei: String, val idfa: String,
    val deviceBrand: String, val deviceModel: String, val androidId: String, val oaid: String
)
