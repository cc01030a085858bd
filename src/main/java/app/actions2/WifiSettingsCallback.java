/*
 * Confirm listener that, when confirmed, starts the system Wi-Fi settings screen from the held
 * MainActivity; ClickAction uses it for the dialog shown when Wi-Fi is off.
 */
package app.actions2;

import android.content.Intent;
import android.provider.Settings;

import com.jalriren.protect.MainActivity;

import app.actions.ConfirmListener;

// Opens the system Wi-Fi settings.
public final class WifiSettingsCallback implements ConfirmListener {
    public final MainActivity activity;

    public WifiSettingsCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConfirm() {
        this.activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
