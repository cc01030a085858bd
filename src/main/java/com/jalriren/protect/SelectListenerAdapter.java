/*
 * Holds the main screen's DevicesObserver in a public final field, set once by the constructor, so
 * the listener can reach that screen.
 */
package com.jalriren.protect;

import com.jalriren.protect.adapter.SelectAdapter;

/**
 * The device list's click listener: SelectAdapter opens screens from host's activity.
 */
public final class SelectListenerAdapter implements SelectAdapter.DeviceClickListener {
    public final MainActivity.DevicesObserver host;

    public SelectListenerAdapter(MainActivity.DevicesObserver host) {
        this.host = host;
    }
}
