/*
 * Routes EventBus logging to Android's Log under the tag EventBus, mapping java.util.logging
 * levels to Android priorities and dropping Level.OFF.
 */
package eventbus.logging;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public final class AndroidLogger implements Logger {
    /**
     * Set once at class load by checking whether android.util.Log can be loaded.
     */
    public final static boolean androidAvailable = isAndroidAvailable();
    private static boolean isAndroidAvailable() {
        try {
            Class.forName("android.util.Log");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", message);
        }
    }

    @Override
    public void log(Level level, String message, Throwable th) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level),
                    "EventBus",
                    message + "\n" + Log.getStackTraceString(th));
        }
    }

    public int toAndroidPriority(Level level) {
        int value = level.intValue();
        // Thresholds match the standard levels: SEVERE 1000 gives ERROR, WARNING 900 WARN, INFO
        // 800 INFO, CONFIG 700 and FINE 500 DEBUG, FINER 400 and below VERBOSE.
        return value >= 800 ?
                (value >= 900 ?
                        (value >= 1000 ? Log.ERROR : Log.WARN) :
                        Log.INFO) :
                (value >= 500 ?
                        Log.DEBUG :
                        Log.VERBOSE);
    }
}
