/*
 * Stand-in for the OAID library's log settings: the tag its messages carry (logging is off).
 */
package logging;

public final class LogConfig {
    public static final String TAG = "OAID";

    private LogConfig() {
    }
}
