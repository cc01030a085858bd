/*
 * Holds a device's optional identifiers, maker and type, with derived label lambdas.
 */
package com.jalriren.protect.bean

data class Device(var ip: String?, var mac: String?, var name: String?,var manufacturer:String?,
                  var type: DeviceType? = DeviceType.UNKNOW){
    /**
     * Lambda read at call time, so later type changes apply: WIFI yields name; LAN, UNKNOW or null
     * yield mac.
     */
    val title = {
        when (type) {
            DeviceType.WIFI -> name
            else -> mac
        }
    }

    /**
     * Each branch returns manufacturer, whatever the type.
     */
    val des = {
        when (type) {
            DeviceType.LAN -> manufacturer
            DeviceType.WIFI -> manufacturer
            else -> manufacturer
        }
    }
}
