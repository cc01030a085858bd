/*
 * Turns each Wi-Fi scan-results broadcast into Device entries, one per ScanResult and each
 * labelled as nearby Wi-Fi. It then posts the collected list on the default EventBus inside a
 * Message. Results are read through the WifiManager passed to the constructor.
 */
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

public final class WifiScanReceiver extends BroadcastReceiver {

    public WifiManager wifiManager;
    public List<ScanResult> scanResults;
    /**
     * Static, so every receiver instance shares one list; each results broadcast appends to it
     * before the list is posted.
     */
    public static final ArrayList<Device> scanDevices = new ArrayList<>();

    public WifiScanReceiver(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
        }


        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            scanResults = wifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                Device device ;
                // An empty SSID gets a fixed placeholder name instead, so every result still
                // yields a Device.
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
