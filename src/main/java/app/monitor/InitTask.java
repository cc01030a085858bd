/*
 * Runs the background part of monitor setup posted by AppMonitor.init: it opens the writable
 * database into StorageManager, attaches a data accessor, schedules a network check in the main
 * process, and starts the ANR watchdog when asked.
 */
package app.monitor;

import android.content.Context;

import java.util.Objects;

import access.DataAccessor;
import app.report.NetworkCheckTask;
import core.watchdog.AnrWatchdog;
import core.watchdog.AnrWatchdogHolder;
import core.watchdog.PrefsState;
import crash.monitor.ReportSubscriber;
import storage.DatabaseHelper;
import storage.StorageManager;
import util.ProcessUtils;

public final class InitTask implements Runnable {
    public final Context context;
    public final boolean startDetect;

    public InitTask(Context context, boolean startDetect) {
        this.context = context;
        this.startDetect = startDetect;
    }

    @Override
    public void run() {
        StorageManager messageDao = StorageManager.getInstance();
        Context context = this.context;
        Objects.requireNonNull(messageDao);
        // A failure to open the database is swallowed, so the accessor and later steps still run.
        try {

            messageDao.database = new DatabaseHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            Context context2 = AppState.appContext;
            ReportSubscriber mainHandler = AppState.reportSubscriber;
        }
        messageDao.accessor = new DataAccessor();


        // Runs in the main process, or when the process name cannot be read
        boolean mainProcess;
        try {
            // The main process carries the package name, so a secondary process such as pkg:worker
            // fails this match.
            mainProcess = ProcessUtils.getProcessName(AppState.appConfig.context).equals(context.getPackageName());
        } catch (Exception e) {
            mainProcess = true;
        }
        if (mainProcess) {
            // This task itself runs on the worker handler, so the check is queued and starts only
            // after this run returns.
            ReportSubscriber.getWorkerHandler().postDelayed(new NetworkCheckTask(context), 0);
        }


        if (startDetect) {
            Context context3 = this.context;
            // Double-checked creation of the shared holder; a watchdog is then built only while
            // its state is not yet marked started.
            if (AnrWatchdogHolder.instance == null) {
                synchronized (AnrWatchdogHolder.class) {
                    if (AnrWatchdogHolder.instance == null) {
                        AnrWatchdogHolder.instance = new AnrWatchdogHolder(context3);
                    }
                }
            }
            PrefsState state = AnrWatchdogHolder.instance.state;
            if (!state.started) {
                new AnrWatchdog(state);
                state.started = true;
            }
        }
    }
}
