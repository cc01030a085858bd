/*
 * Unpacks the permission rationale dialog's settings from a Bundle into fields read by
 * RationaleClickListener.
 */
package app.permission2;

import android.os.Bundle;

public final class DialogArguments {
    public String rationaleMsg;
    public String positiveButton;
    public String negativeButton;
    public int theme;
    public int requestCode;
    public String[] permissions;

    /**
     * Missing keys yield null for the strings and the array, and 0 for theme and requestCode.
     */
    public DialogArguments(Bundle bundle) {
        this.positiveButton = bundle.getString("positiveButton");
        this.negativeButton = bundle.getString("negativeButton");
        this.rationaleMsg = bundle.getString("rationaleMsg");
        this.theme = bundle.getInt("theme");
        this.requestCode = bundle.getInt("requestCode");
        this.permissions = bundle.getStringArray("permissions");
    }
}
