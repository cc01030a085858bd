/*
 * Hooks the main looper's message logging so each message dispatch can be timed, and runs
 * registered runnables at set millisecond offsets into that dispatch. The shared printer is
 * installed once, by the singleton's constructor. On the main thread it sees each dispatch-start
 * and dispatch-finish line, records the start time, passes the line to the registered printers and
 * posts message 0 or 1 to a handler on ReportSubscriber's worker thread. handleMessage then walks
 * the offset-sorted runnable groups, posting message 2 for each next due group. The finish message
 * cancels whatever is still pending.
 */
package crash.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import app.monitor.AppState;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public final class LooperMonitor implements Handler.Callback {
    // Installed as the main looper's message logger to observe dispatch start and end.
    public static final Printer dispatchPrinter = new Printer() {
        @Override
        public final void println(String s) {
            if (s == null) {
                return;
            }
            // Only the first dispatch line ever seen sets flag bit 32. Every dispatch line
            // restarts the clock that the runnableGroups offsets are measured from, and then posts
            // message 0.
            if (s.startsWith(">>>>> Dispatching")) {
                LooperMonitor looperMonitor = LooperMonitor.getInstance();
                if (!looperMonitor.dispatchStarted) {
                    AtomicFlags.addFlags(32);
                    looperMonitor.dispatchStarted = true;
                }
                looperMonitor.dispatchStartTime = SystemClock.uptimeMillis();
                try {
                    looperMonitor.dispatchPrintln(looperMonitor.dispatchPrinters, s);
                    looperMonitor.handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    Context context = AppState.appContext;
                    ReportSubscriber subscriber = AppState.reportSubscriber;
                }
            } else if (s.startsWith("<<<<< Finished")) {
                LooperMonitor looperMonitor2 = LooperMonitor.getInstance();
                long uptimeMillis = SystemClock.uptimeMillis();
                try {
                    // Pending group messages are dropped here on the main thread as well, so
                    // groups not yet due when the dispatch finishes never run for that dispatch.
                    looperMonitor2.handler.removeMessages(2);
                    looperMonitor2.dispatchPrintln(looperMonitor2.finishQueue, s);
                    looperMonitor2.handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    Context context = AppState.appContext;
                    ReportSubscriber subscriber = AppState.reportSubscriber;
                }
            }
            // Forwarding keeps an earlier logger working. The identity check stops the printer
            // from calling itself without end.
            if (LooperMonitor.originalPrinter != null && LooperMonitor.originalPrinter != LooperMonitor.dispatchPrinter) {
                LooperMonitor.originalPrinter.println(s);
            }
        }
    };
    public static Printer originalPrinter;
    /**
     * Created by getInstance. The first creation hooks the main looper.
     */
    public static LooperMonitor instance;
    /**
     * Handler on the worker thread, so every timing message and runnable group runs there rather
     * than on the main thread.
     */
    public Handler handler;
    /**
     * Index into runnableGroups of the next group due. It is reset to 0 at each dispatch start.
     */
    public int dispatchIndex = 0;
    /**
     * Runnable lists keyed by millisecond offset from dispatch start. SparseArray keeps keys
     * ascending, so dispatchIndex walks them in time order. Key 0 runs at once on message 0, and
     * key Integer.MAX_VALUE, always the last key, runs on message 1.
     */
    public final SparseArray<List<Runnable>> runnableGroups = new SparseArray();
    public final LinkedList<Printer> dispatchPrinters = new LinkedList();
    public final LinkedList<Printer> finishQueue = new LinkedList();
    /**
     * Uptime in milliseconds of the latest dispatch start. Each message 2 is posted for this time
     * plus a group key.
     */
    public long dispatchStartTime;
    public boolean loggingInstalled = false;
    public boolean dispatchStarted;

    public LooperMonitor() {
        HandlerThread workerThread = ReportSubscriber.getWorkerThread();
        this.handler = new Handler(workerThread.getLooper(), this);
        if (!this.loggingInstalled) {
            this.loggingInstalled = true;
            Printer printer = null;
            try {
                // Keep any logger already set on the main looper so messages are still forwarded to it.
                Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
                declaredField.setAccessible(true);
                printer = (Printer) declaredField.get(Looper.getMainLooper());
            } catch (Exception e) {
                Context context = AppState.appContext;
                ReportSubscriber subscriber = AppState.reportSubscriber;
            }
            originalPrinter = printer;
            if (originalPrinter == dispatchPrinter) {
                originalPrinter = null;
            }
            Looper.getMainLooper().setMessageLogging(dispatchPrinter);
        }
    }

    /**
     * Runs each runnable in order on the calling thread. An exception ends the loop, so the later
     * runnables in that list are skipped for this round; null or empty lists do nothing.
     */
    public static void runSafely(List<? extends Runnable> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            for (Runnable run : list) {
                run.run();
            }
        } catch (Exception e) {
            Context context = AppState.appContext;
            ReportSubscriber subscriber = AppState.reportSubscriber;
        }
    }

    public static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    // Registers the runnable at offsets from, from + duration, ... (repeat times) after dispatch start.
    public final void scheduleRunnables(long from, Runnable runnable, int repeat, long duration) {
        // Negative starts are ignored, and a repeat of zero or less adds nothing. Example: from
        // 100, repeat 3 and duration 50 add the runnable under keys 100, 150 and 200. Offsets are
        // cast to int, and a group keyed Integer.MAX_VALUE runs at dispatch finish instead.
        if (from < 0) {
            return;
        }
        long j = from;
        for (int i = 0; i < repeat; i++) {
            List list = (List) this.runnableGroups.get((int) j);
            if (list == null) {
                synchronized (this.runnableGroups) {
                    list = (List) this.runnableGroups.get((int) j);
                    if (list == null) {
                        list = new LinkedList();
                        this.runnableGroups.put((int) j, list);
                    }
                }
            }
            list.add(runnable);
            j += duration;
        }
    }

    /**
     * Synchronized so that each line reaches a printer list one call at a time. A printer that
     * throws ends delivery of that line to the printers after it.
     */
    public final synchronized void dispatchPrintln(List<? extends Printer> printerList, String line) {
        if (printerList != null) {
            if (!printerList.isEmpty()) {
                try {
                    for (Printer printer : printerList) {
                        printer.println(line);
                    }
                } catch (Exception e) {
                    Context context = AppState.appContext;
                    ReportSubscriber subscriber = AppState.reportSubscriber;
                }
            }
        }
    }

    // Message 0: dispatch started, 1: dispatch finished, 2: next scheduled group is due.
    @Override
    public final boolean handleMessage(Message message) {
        try {
            // A queued start message means a newer dispatch has begun, so this message is stale
            // and is dropped.
            if (this.handler.hasMessages(0)) {
                return true;
            }
            int i = message.what;
            long keyAt;
            if (i == 0) {
                this.dispatchIndex = 0;
                if (this.runnableGroups.size() != 0 && this.runnableGroups.keyAt(0) == 0) {
                    runSafely(this.runnableGroups.valueAt(0));
                    this.dispatchIndex++;
                }
            } else if (i == 1) {
                this.handler.removeMessages(2);
                if (this.runnableGroups.size() != 0) {
                    SparseArray<List<Runnable>> sparseArray = this.runnableGroups;
                    // The finish group is found by checking the last, largest key.
                    if (sparseArray.keyAt(sparseArray.size() - 1) == Integer.MAX_VALUE) {
                        runSafely(this.runnableGroups.get(Integer.MAX_VALUE));
                    }
                }
                return true;
            } else if (i == 2) {
                runSafely(this.runnableGroups.valueAt(this.dispatchIndex));
                this.dispatchIndex++;
            }
            if (this.dispatchIndex >= this.runnableGroups.size()) {
                return true;
            }
            // Example with keys 0, 100 and Integer.MAX_VALUE. Message 0 runs key 0, sets
            // dispatchIndex to 1 and posts message 2 for start plus 100 ms; that message runs key
            // 100 and reaches the MAX_VALUE key, which is never posted, so that group waits for
            // message 1. If the dispatch ends at 80 ms, message 1 removes the pending message 2
            // and key 100 never runs.
            keyAt = (long) this.runnableGroups.keyAt(this.dispatchIndex);
            if (keyAt != Integer.MAX_VALUE) {
                this.handler.sendEmptyMessageAtTime(2, this.dispatchStartTime + keyAt);
            }
        } catch (Throwable ex) {

        }
        return true;
    }
}
