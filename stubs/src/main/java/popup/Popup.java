/*
 * Stand-in for XPopup's entry class under the name popup.Popup: its DialogBuilder is the one
 * builder, app.popup.PopupBuilder, under the name SettingsActivity uses.
 */
package popup;

import app.popup.PopupBuilder;

public final class Popup {
    private Popup() {
    }

    public static class DialogBuilder extends PopupBuilder {
    }
}
