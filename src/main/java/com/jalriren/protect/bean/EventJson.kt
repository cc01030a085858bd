/*
 * Holds one event record as non-null strings, pairing what happened (type, source, title, URL,
 * referer, time) with device and network details.
 */
package com.jalriren.protect.bean

/**
 * Only udid is a var, so it alone can change after construction; no field has a default, so all
 * twenty-two must be supplied.
 */
data class EventJson(
        val phone: String,
        var udid: String,
        val userId: String,
        val systemname: String,
        val url: String,
        val efrom: String,
        val etype: String,
        val title: String,
        val mode: String,
        val referer: String,
        val channel: String,
        val networktype: String,
        val systemversion: String,
        val eventTime: String,
        val power: String,
        val gyo: String,
        val imei: String,
        val idfa: String,
        val androidid: String,
        val deviceBrand: String,
        val deviceModel: String,
        val applicationid: String
)
