/*
 * Stand-in for the ARP-info library's ArpManager: it reads the kernel's ARP table (/proc/net/arp,
 * or the file that the system property "arp.table" names, for tries and tests) into the app's
 * Device beans (no name or maker yet: empty). It sends nothing to other hosts: discovery only
 * reports that it is done.
 */
package com.mineza.arpinfo.arp;

import android.content.Context;

import com.jalriren.protect.bean.Device;
import com.jalriren.protect.bean.DeviceType;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ArpManager {
    private static final String EMPTY_MAC = "00:00:00:00:00:00";

    public ArpManager(Context context, Object listener) {
    }

    public void syncDiscover(Function0<Unit> onDone) {
        onDone.invoke();
    }

    /** The table's complete entries (flags other than 0x0, a MAC other than all zeros). */
    public List<Device> readArp() {
        List<Device> devices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(System.getProperty("arp.table", "/proc/net/arp")))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length >= 4 && !"0x0".equals(fields[2]) && !EMPTY_MAC.equals(fields[3])) {
                    devices.add(new Device(fields[0], fields[3], "", "", DeviceType.LAN));
                }
            }
        } catch (IOException e) {
            return devices;
        }
        return devices;
    }
}
