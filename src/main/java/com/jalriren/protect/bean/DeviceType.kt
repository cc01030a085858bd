/*
 * Kinds of Device: UNKNOW is Device's default, and WIFI switches its title to name.
 */
package com.jalriren.protect.bean

enum class DeviceType{
    UNKNOW,LAN,WIFI
}
