/*
 * Callback with no arguments or result, invoked through execute.
 */
package app.actions;

public interface Action {
    void execute();
}
