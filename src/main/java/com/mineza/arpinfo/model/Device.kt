/*
 * Holds one device's IP, MAC, name, manufacturer and type. Title and des are lambdas that read the
 * current fields each time they are called, so they pick display text by type.
 */
package com.mineza.arpinfo.model

/**
 * 用于描述，局域网中的设备
 */
data class Device(var ip: String?,
                  var mac: String?,
                  var name: String?,
                  var manufacturer: String?,
                  var type: DeviceType? = DeviceType.UNKNOW
) {

    /**
     * 返回结果，标题行显示内容
     */
    val title: () -> String?
        get() = {
            when (type) {
                // Only WIFI shows the name; LAN, UNKNOW and null types show the MAC.
                DeviceType.WIFI -> name
                DeviceType.LAN -> mac
                else -> mac
            }
        }

    /**
     * 返回结果，描述行显示内容
     */
    val des: () -> String?
        get() = {
            when (type) {
                DeviceType.WIFI -> manufacturer
                DeviceType.LAN -> manufacturer
                else -> manufacturer
            }
        }

}
