package core.watchdog;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AnrWatchdogHolder {
    /**
     * Volatile so other threads see a fully published instance.
     */
    public volatile static AnrWatchdogHolder INSTANCE;

    public final PrefsState helper;

    public AnrWatchdogHolder(@NonNull Context app) {
        helper = new PrefsState(app);
    }
}
