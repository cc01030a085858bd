/*
 * Static helpers that read device and app identifiers. Each returns a string, and where a lookup
 * can fail it returns an empty string instead of null. They all use MyApp.instance, so they work
 * only once the application object exists.
 */
package com.jalriren.protect.utils;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.jalriren.protect.base.MyApp;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceUtil {
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(MyApp.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The MAC of wlan0 (or, without it, of the first interface that has one), "" when none is found.
     */
    public static String getMacAddressByNetworkInterface() {
        try {
            String found = "";
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = ni.getHardwareAddress();
                if (address == null || address.length == 0) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    // Formatter adds 256 to a negative byte, so every byte prints as two lowercase
                    // hex digits and a colon. Six bytes give 18 characters.
                    mac.append(String.format("%02x:", b));
                }
                // Drops the trailing colon, so six bytes end as 17 characters. Empty addresses
                // were skipped above, so at least one colon is always present here.
                mac.setLength(mac.length() - 1);
                if ("wlan0".equalsIgnoreCase(ni.getName())) {
                    return mac.toString();
                }
                // Only the first address found is kept as the fallback; later interfaces do not
                // replace it.
                if (found.isEmpty()) {
                    found = mac.toString();
                }
            }
            return found;
        } catch (Exception e) {
            // Any exception during enumeration gives the same empty string as finding no address.
            return "";
        }
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersionName() {
        try {
            return MyApp.instance.getPackageManager().getPackageInfo(MyApp.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
