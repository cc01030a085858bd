/*
 * Base for Runnables rescheduled on a Handler, with a zero initial delay and a 15000 ms retry
 * delay.
 */
package device;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {
    public Handler handler;
    public final long initialDelay;
    public final long retryDelay;

    public DelayedTask(Handler handler) {
        this.handler = handler;
        initialDelay = 0L;
        retryDelay = 15000L;
    }
}
