/*
 * Process-wide static state written by AppMonitor.init and read by the init and upload tasks; the
 * device id store is built lazily on first request.
 */
package app.monitor;

import android.annotation.SuppressLint;
import android.content.Context;

import crash.monitor.ConfigHolder;
import crash.monitor.DeviceIdStore;
import crash.monitor.ReportSubscriber;

public final class AppState {

    public static long initTime;
    public static Context appContext;

    @SuppressLint("StaticFieldLeak")
    public static ConfigHolder appConfig;
    public static ReportSubscriber reportSubscriber = new ReportSubscriber();
    public static EventRegistry eventRegistry = new EventRegistry();
    public static volatile DeviceIdStore deviceIdStore = null;

    /**
     * Double-checked locking on the volatile field builds one store; it uses whatever appContext
     * holds at that moment, so call it after init.
     */
    public static DeviceIdStore getDeviceIdStore() {
        if (deviceIdStore == null) {
            synchronized (AppState.class) {
                if (deviceIdStore == null) {
                    deviceIdStore = new DeviceIdStore(appContext);
                }
            }
        }
        return deviceIdStore;
    }
}
