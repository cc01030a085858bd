/*
 * Exposes an integer constant of zero; its static initializer reads a property and discards it.
 */
package app.toast;

public final class ToastDefaults {
    public ToastDefaults() {
    }

    public static final int defaultValue = 0;

    static {
        System.getProperty("line.separator");
    }
}
