/*
 * Stand-in for XPopup's popup options (XPopup is not served by any registry). A null flag means
 * the XPopup default: true.
 */
package popupconfig;

public class PopupOptions {
    /** Whether the back key closes the popup; null means true. */
    public Boolean dismissOnBackPressed;

    /** Whether a touch outside the popup closes it; null means true. */
    public Boolean dismissOnTouchOutside;

    /** dismissOnBackPressed with null read as true. */
    public boolean backPressDismisses() {
        return !Boolean.FALSE.equals(dismissOnBackPressed);
    }

    /** dismissOnTouchOutside with null read as true. */
    public boolean outsideTouchDismisses() {
        return !Boolean.FALSE.equals(dismissOnTouchOutside);
    }
}
