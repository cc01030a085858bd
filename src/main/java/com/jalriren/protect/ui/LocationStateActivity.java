/*
 * Opens the system location settings screen and closes itself at once.
 */
package com.jalriren.protect.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.jalriren.protect.R;

public class LocationStateActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_location);
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // finish follows the launch directly, so the settings screen is left on top and this
        // activity leaves the back stack.
        this.startActivityForResult(intent, 0);
        finish();
    }
}
