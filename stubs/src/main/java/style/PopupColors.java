/*
 * Stand-in for XPopup's popup colours: the primary colour its dialogs give their buttons
 * (XPopup's default, #121212).
 */
package style;

public final class PopupColors {
    public static int primaryColor = 0xFF121212;

    private PopupColors() {
    }
}
