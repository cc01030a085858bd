package com.jalriren.protect.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.jalriren.protect.bean.Device;
import com.jalriren.protect.bean.DeviceType;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * On a scan-results broadcast, each result becomes a WIFI Device and the whole list is posted on
 * the message bus.
 */
public final class WifiScanReceiver extends BroadcastReceiver {

    public WifiManager mainWifi;
    public List<ScanResult> scanResults;
    /**
     * Static and only ever appended to, so devices from earlier scans and from other receiver
     * instances stay in every posted list.
     */
    public static final ArrayList<Device> scanDevices = new ArrayList<>();

    public WifiScanReceiver(WifiManager mainWifi) {
        this.mainWifi = mainWifi;
    }

    @Override
    public final void onReceive(Context c, Intent i) {
        String action = i.getAction();
        if (action.matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            Settings.Secure.getInt(c.getContentResolver(), "location_mode", 0);
        }


        int wifiState = i.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN);


        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(i.getAction())) {
            List<ScanResult> results = mainWifi.getScanResults();
            scanResults=results;
            for (ScanResult scanResult : scanResults) {
                Device device ;
                // Hidden networks report an empty SSID and are listed as "未知".
                if(!scanResult.SSID.isEmpty()){
                    device = new Device(scanResult.SSID,"","附近wifi","",DeviceType.WIFI);
                }else {
                    device = new Device("未知","","附近wifi","",DeviceType.WIFI);
                }
                scanDevices.add(device);
            }
            Message message = new Message(3,"",1,1,scanDevices);
            EventBus.getDefault().post(message);
        }
    }

}
