/*
 * Stand-in for XPopup's builder: the one builder behind every builder name the app uses
 * (popup.PopupFactory.Builder, app.popup.PopupFactory.Builder and popup.Popup.DialogBuilder are
 * empty subclasses). It holds one options object, reachable under each field name callers use
 * (options, popupConfig, config), and hands it to a popup under each method name callers use
 * (attach, applyTo, asCustom). Set the options before attaching; show() reads them.
 */
package app.popup;

import dialog.DialogOptions;
import popup.BaseCenterPopup;

public class PopupBuilder {
    /** The options; popupConfig and config are the same object. */
    public final DialogOptions options = new DialogOptions();
    public final DialogOptions popupConfig = options;
    public final DialogOptions config = options;

    /** Gives the popup this builder's options and returns it. */
    public <T extends BaseCenterPopup> T attach(T popup) {
        popup.popupInfo = options;
        return popup;
    }

    /** Same as attach. */
    public <T extends BaseCenterPopup> T applyTo(T popup) {
        return attach(popup);
    }

    /** Same as attach. */
    public <T extends BaseCenterPopup> T asCustom(T popup) {
        return attach(popup);
    }
}
