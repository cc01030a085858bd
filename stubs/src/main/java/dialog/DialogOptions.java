/*
 * Stand-in for XPopup's options under the name dialog.DialogOptions: no members of its own, it is
 * popupconfig.PopupOptions (the one options class) under the name SettingsActivity declares. It
 * extends app.popupconfig.PopupConfig so that the builder's single options object, made as a
 * DialogOptions, can be assigned to all three names.
 */
package dialog;

import app.popupconfig.PopupConfig;

public class DialogOptions extends PopupConfig {
}
