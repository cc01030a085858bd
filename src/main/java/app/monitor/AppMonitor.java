/*
 * Performs one-time monitor setup: it records start time, application context and config in
 * AppState, creates the context and settings holders as needed, then queues InitTask on the worker
 * handler so storage, network and watchdog setup run off the calling thread. Calls after the first
 * return at once.
 */
package app.monitor;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import crash.monitor.ConfigHolder;
import crash.monitor.ReportSubscriber;
import env.ContextHolder;
import settings.SettingsHolder;
import settings.SettingsStore;

public final class AppMonitor {

    public static boolean sInitialized;

    /**
     * Synchronized so two threads can't both pass the sInitialized check; the flag is set only
     * after every step succeeds, so a throw earlier lets a later call retry.
     */
    public synchronized static void init(@NonNull Context context, @NonNull MonitorConfig config, boolean asyncInit, boolean jsonDatabase, boolean enableAnrDetect) {
        if (sInitialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        Context appContext = context;
        Context self = AppState.appContext;
        AppState.initTime = System.currentTimeMillis();
        AppState.appContext = appContext;
        AppState.appConfig = new ConfigHolder(appContext, config);

        if (ContextHolder.instance == null) {
            ContextHolder.instance = new ContextHolder(appContext);
        }

        if (asyncInit || jsonDatabase) {
            if (SettingsHolder.instance == null) {
                SettingsHolder.instance = new SettingsHolder();
            }
            SettingsHolder holder = SettingsHolder.instance;
            if (asyncInit) {
                holder.store = new SettingsStore(appContext);
            }
        }

        sInitialized = true;
        ReportSubscriber.getWorkerHandler().post(new InitTask(appContext, enableAnrDetect));
    }
}
