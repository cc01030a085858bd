/*
 * Checks whether the active network is available and reports the result to a NetworkMonitor. Then
 * it schedules device tasks on the worker handler. The scheduling sits in a finally block, so it
 * runs whether or not the network check throws.
 */
package app.report;

import monitor.NetworkMonitor;
import crash.monitor.ReportSubscriber;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.ArrayList;

import app.monitor.AppState;

import device.DeviceIdTask;
import device.DelayedTask;

/**
 * 网络检查任务
 */
public final class NetworkCheckTask implements Runnable {

    public Context context;

    public NetworkCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            NetworkMonitor networkMonitor;
            networkMonitor = new NetworkMonitor(this.context);

            // Starts as false, so a missing ConnectivityManager, no active network, or a thrown
            // exception all report the network as unavailable.
            boolean networkAvailable = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) this.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        networkAvailable = true;
                    }
                }
            } catch (Exception e) {
            }

            networkMonitor.updateNetworkState(networkAvailable);
        } catch (Throwable ignored) {
        } finally {
            // Running in finally means the tasks are scheduled even when the monitor could not be
            // built or updated.
            Handler handler = ReportSubscriber.getWorkerHandler();

            ArrayList<DelayedTask> tasks = new ArrayList<>(3);

            tasks.add(new DeviceIdTask(handler));
            tasks.size();

            Context appContext = AppState.appContext;
            ReportSubscriber subscriber = AppState.reportSubscriber;

            for (DelayedTask task : tasks) {
                // Each post has its own catch, so one task failing to schedule does not stop the
                // rest.
                try {
                    // A positive delay is in milliseconds, so a task with 5000 runs after about
                    // five seconds; zero or a negative value posts it to run as soon as possible.
                    if (task.initialDelay > 0) {
                        task.handler.postDelayed(task, task.initialDelay);
                    } else {
                        task.handler.post(task);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
