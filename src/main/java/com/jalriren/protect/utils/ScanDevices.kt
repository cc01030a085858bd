/*
 * Discovers LAN devices with ArpManager on coroutines and publishes them over EventBus.
 * obtainDevice posts Message(2) after starting and runs ARP discovery and reading alongside a
 * searchDuration wait. When both finish, it posts Message(1) carrying the devices list.
 */
package com.jalriren.protect.utils

import android.net.wifi.WifiManager
import org.greenrobot.eventbus.EventBus
import com.mineza.arpinfo.arp.ArpManager
import com.jalriren.protect.bean.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanDevices {
    var devices = mutableListOf<Device>()
    var wifiManager: WifiManager? = null
    var searchDuration = 300L
    fun obtainDevice(arpManager: ArpManager) {

        GlobalScope.launch(Dispatchers.Main) {
            val arpDeferred = async(Dispatchers.IO) {
                delay(100)
                EventBus.getDefault().post(Message(2))
                arpManager.syncDiscover { }
                arpManager.readArp()
            }
            val waitDeferred = async(Dispatchers.IO) {
                delay(searchDuration)
            }
            // The wait and the ARP job run together, so posting happens after the longer of
            // searchDuration and the ARP work.
            waitDeferred.await()
            // The ARP results are appended to devices, which is never cleared here, and that same
            // list object is posted.
            devices.addAll(arpDeferred.await()!!.toMutableList())
            EventBus.getDefault().post(Message(1, "", 0, 0, devices))
        }
    }

}
