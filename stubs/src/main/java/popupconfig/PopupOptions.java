/*
 * Stand-in for XPopup's popup options (XPopup is not served by any registry). This is the one
 * options class behind every builder name the app uses; app.popupconfig.PopupConfig and
 * dialog.DialogOptions are empty subclasses that only give it the other names callers declare.
 * A null flag means the XPopup default: true.
 */
package popupconfig;

public class PopupOptions {
    /** Whether the back key closes the popup; null means true. */
    public Boolean dismissOnBackPressed;

    /** Whether a touch outside the popup closes it; null means true. */
    public Boolean dismissOnTouchOutside;

    /** The name app.popup.PopupBuilder's callers use for dismissOnBackPressed. */
    public Boolean getCancelable() {
        return dismissOnBackPressed;
    }

    public void setCancelable(Boolean cancelable) {
        dismissOnBackPressed = cancelable;
    }

    /** The name app.popup.PopupBuilder's callers use for dismissOnTouchOutside. */
    public Boolean getCanceledOnTouchOutside() {
        return dismissOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
        dismissOnTouchOutside = canceledOnTouchOutside;
    }

    /** dismissOnBackPressed with null read as true. */
    public boolean backPressDismisses() {
        return !Boolean.FALSE.equals(dismissOnBackPressed);
    }

    /** dismissOnTouchOutside with null read as true. */
    public boolean outsideTouchDismisses() {
        return !Boolean.FALSE.equals(dismissOnTouchOutside);
    }
}
