/*
 * Reports the device's connection kind, whether it is connected, and whether a VPN carries
 * internet traffic, all read from ConnectivityManager. getNetworkType checks the Ethernet
 * interface first. It then classifies the active network as Wi-Fi, a mobile generation from the
 * radio subtype, or unknown, and returns NETWORK_NO when nothing active is available.
 * getNetworkType and isConnected share getActiveNetworkInfo, which needs the ACCESS_NETWORK_STATE
 * permission. No state is kept between calls, so each query reads the system afresh.
 */
package com.jalriren.protect.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.Utils
import com.jalriren.protect.utils.NetworkUtil.NetworkType.*

object NetworkUtil {
    // NETWORK_NO means no active, available network, while NETWORK_UNKNOWN means one exists but
    // its type or subtype was not matched.
    enum class NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    @RequiresPermission(value = "android.permission.ACCESS_NETWORK_STATE")
    private fun getActiveNetworkInfo(): NetworkInfo? {
        // Null when no network is active, and both callers treat that as not connected.
        return (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    }

    /**
     * 判断是否有以太网连接
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(value = "android.permission.ACCESS_NETWORK_STATE")
    private fun isEthernet(): Boolean {
        val connectivityManager =
            Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when the device has no Ethernet interface, which counts as no Ethernet.
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
            ?: return false
        val state = networkInfo.state ?: return false
        // A link still CONNECTING already counts, so it is reported as NETWORK_ETHERNET before it
        // is up.
        @SuppressLint("MissingPermission") val isConnected = state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING
        return isConnected
    }

    /**
     * 获取当前网络类型
     * 需要添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return NetworkType 当前网络类型
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(value = "android.permission.ACCESS_NETWORK_STATE")
    fun getNetworkType(): NetworkType {
        // Ethernet is checked before the active network, so with both Ethernet and Wi-Fi up the
        // result is NETWORK_ETHERNET.
        if (isEthernet()) {
            return NETWORK_ETHERNET
        }
        // Stays NETWORK_NO when there is no active network or it is not available.
        var netType =
            NETWORK_NO
        val info = getActiveNetworkInfo()
        if (info != null && info.isAvailable) {
            if (info.type == ConnectivityManager.TYPE_WIFI) {
                netType =
                    NETWORK_WIFI
            } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped by radio technology, for example HSPA gives
                // NETWORK_3G, and both LTE and IWLAN give NETWORK_4G.
                netType = when (info.subtype) {
                    NETWORK_TYPE_GSM, NETWORK_TYPE_GPRS, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN -> NETWORK_2G
                    NETWORK_TYPE_TD_SCDMA, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSPAP -> NETWORK_3G
                    NETWORK_TYPE_IWLAN, NETWORK_TYPE_LTE -> NETWORK_4G
                    else -> {
                        // Unlisted subtypes fall back to a case-insensitive name match: "wcdma"
                        // gives NETWORK_3G, while any other name, or a null one, gives
                        // NETWORK_UNKNOWN.
                        val subtypeName = info.subtypeName
                        if (subtypeName.equals(
                                "TD-SCDMA",
                                ignoreCase = true
                            ) || subtypeName.equals(
                                "WCDMA",
                                ignoreCase = true
                            ) || subtypeName.equals(
                                "CDMA2000",
                                ignoreCase = true
                            )
                        ) {
                            NETWORK_3G
                        } else {
                            NETWORK_UNKNOWN
                        }
                    }
                }
            } else {
                // Any other available network type lands here.
                netType =
                    NETWORK_UNKNOWN
            }
        }
        return netType
    }

    /**
     * 获取活动网络信息，用于判断网络是否连接
     * 需要添加权限 `<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>`
     *
     * @return `true`: 是<br></br>`false`: 否
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(value = "android.permission.ACCESS_NETWORK_STATE")
    fun isConnected(): Boolean {
        val info = getActiveNetworkInfo()
        // Unlike getNetworkType, this needs isConnected rather than isAvailable and skips the
        // Ethernet check, so Ethernet counts only when it is the active network.
        return info != null && info.isConnected
    }

    // Only a VPN that also has internet capability counts, and the active network is read through
    // the given context, which defaults to the application.
    fun isVPN(context: Context = Utils.getApp()):Boolean{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager!!.activeNetwork
        // No active network, as in airplane mode, has no capabilities and so no VPN.
        val caps: NetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)&&caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
