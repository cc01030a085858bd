/*
 * Wraps a PrefsState built from a Context and exposes a volatile static field for sharing one
 * holder.
 */
package core.watchdog;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AnrWatchdogHolder {
    public volatile static AnrWatchdogHolder instance;

    public final PrefsState state;

    public AnrWatchdogHolder(@NonNull Context app) {
        state = new PrefsState(app);
    }
}
