/*
 * Stand-in for XPopup's builder: it holds the options and hands them to a popup in asCustom. Set
 * the options before asCustom; show() reads them.
 */
package app.popup;

import popup.BaseCenterPopup;
import popupconfig.PopupOptions;

public class PopupBuilder {
    public final PopupOptions options = new PopupOptions();

    /** Gives the popup this builder's options and returns it. */
    public <T extends BaseCenterPopup> T asCustom(T popup) {
        popup.popupInfo = options;
        return popup;
    }
}
