/*
 * Reads the MTA_CHANNEL entry from the application's manifest meta-data, logs it at error level
 * and returns it as a string.
 */
package com.jalriren.protect.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.LogUtils;
import com.jalriren.protect.base.MyApp;

import java.util.Objects;

public final class ChannelUtils {
    /**
     * 获取渠道名
     *
     * @return 如果没有获取成功(或没有对应值) ，则返回为空
     */
    public static String getChannel() {
        String channelName = "";
        PackageManager packageManager = MyApp.instance.getPackageManager();
        ApplicationInfo applicationInfo = null;
        // An unknown package, absent meta-data or a missing key each throw inside the try, and
        // channelName then keeps its initial empty value.
        try {
            applicationInfo = packageManager.getApplicationInfo(MyApp.instance.getPackageName(), PackageManager.GET_META_DATA);
            Object name = applicationInfo.metaData.get("MTA_CHANNEL");
            Objects.requireNonNull(name);
            channelName = name.toString();
            LogUtils.e("MTA_CHANNEL", channelName);
        } catch (Exception e) {
        }
        return channelName;
    }
}
