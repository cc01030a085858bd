package app.actions;

/**
 * Callback with no arguments and no result.
 */
public interface ThrowingAction {
    void execute();
}
