package app.monitor;

import android.annotation.SuppressLint;
import android.content.Context;

import crash.monitor.ConfigHolder;
import crash.monitor.DeviceIdStore;
import crash.monitor.ReportSubscriber;

public final class AppState {

    public static long initTime;
    public static Context appContext;

    /**
     * appContext is an application context, so holding it statically keeps no Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static ConfigHolder appConfig;
    /**
     * Created at class load, before AppMonitor.init runs.
     */
    public static ReportSubscriber mainHandler = new ReportSubscriber();
    public static EventRegistry eventRegistry = new EventRegistry();
    public static volatile DeviceIdStore initTask = null;

    /**
     * Requires appContext, so call this only after AppMonitor.init.
     */
    public static DeviceIdStore getInitTask() {
        if (initTask == null) {
            synchronized (AppState.class) {
                if (initTask == null) {
                    initTask = new DeviceIdStore(appContext);
                }
            }
        }
        return initTask;
    }
}
