/*
 * Once registered with the application, writes one debug log line for each lifecycle step, in the
 * form of the simple class name followed by the step, such as "MainActivity resumed".
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs each activity's lifecycle steps.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityLifecycle";

    /**
     * Two activities with the same simple name in different packages produce identical log lines.
     */
    private static void track(Activity activity, String step) {
        Log.d(TAG, activity.getClass().getSimpleName() + " " + step);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        track(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        track(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        track(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        track(activity, "destroyed");
    }
}
