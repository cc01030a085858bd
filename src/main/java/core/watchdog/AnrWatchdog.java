/*
 * Polls for a hang report and passes a line limit and an optional traces path to PrefsState.load,
 * skipping later polls once load has returned true. The constructor sets flag 2 and schedules both
 * reportTask and this run through LooperMonitor. reportTask clears the reported flag.
 */
package core.watchdog;

import crash.monitor.AtomicFlags;
import crash.monitor.LooperMonitor;

import java.io.File;

public final class AnrWatchdog implements Runnable {
    public final PrefsState listener;
    /**
     * Volatile, so reportTask's reset and run's set are visible to each other on any thread.
     */
    public volatile boolean reported = false;
    public Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            reported = false;
        }
    };

    public AnrWatchdog(PrefsState listener) {
        this.listener = listener;
        var file = new File("/data/anr/traces.txt");
        if (file.exists()) {
            file.lastModified();
        }

        AtomicFlags.addFlags(2L);
        LooperMonitor.getInstance().scheduleRunnables(4500L, reportTask, 1, 0L);
        LooperMonitor.getInstance().scheduleRunnables(5_000L, this, 40, 5_000L);
    }

    @Override
    public void run() {
        if (reported)
            return;
        var limit = 100;
        String path = null;
        var file = new File("/data/anr/traces.txt");
        if (file.exists() && file.canRead()) {
            // The limit rises from 100 to 200 and the path is passed only when the traces file is
            // readable; otherwise load gets 100 and null.
            limit += 100;
            path = "/data/anr/traces.txt";
        }

        if (listener.load(limit, path)) {
            reported = true;
        }
    }
}
