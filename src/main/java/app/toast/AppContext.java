/*
 * Holds an application Context in a static field that getContext returns, failing with a message
 * while the field is still null.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Objects;

public final class AppContext {
    @SuppressLint("StaticFieldLeak") public static Context sContext;

    public static Context getContext() {
        return Objects.requireNonNull(sContext, "should be initialized in application");
    }

}
