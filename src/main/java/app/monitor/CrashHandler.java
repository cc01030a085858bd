/*
 * Pluggable handler for uncaught throwables, with an enabled check and boolean result.
 */
package app.monitor;

public interface CrashHandler {

    boolean isEnabled();

    boolean handleUncaught(Throwable throwable, Thread thread);
}
