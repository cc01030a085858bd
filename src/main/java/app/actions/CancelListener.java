/*
 * Callback with no arguments, invoked through onCancel on cancellation.
 */
package app.actions;

public interface CancelListener {
    void onCancel();
}
