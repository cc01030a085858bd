/*
 * Connection kinds for Device, where UNKNOW is the default type.
 */
package com.mineza.arpinfo.model

enum class DeviceType {
    UNKNOW, LAN, WIFI
}
