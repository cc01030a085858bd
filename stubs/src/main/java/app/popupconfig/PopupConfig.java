/*
 * Stand-in for XPopup's options under the name app.popupconfig.PopupConfig: no members of its own,
 * it is popupconfig.PopupOptions (the one options class) under the name app/actions2/ClickAction
 * declares.
 */
package app.popupconfig;

import popupconfig.PopupOptions;

public class PopupConfig extends PopupOptions {
}
