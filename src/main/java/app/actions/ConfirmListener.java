/*
 * A single-method interface, so a lambda or method reference can stand in for an implementation.
 */
package app.actions;

/**
 * Callback with no arguments and no result.
 */
public interface ConfirmListener {
    void onConfirm();
}
