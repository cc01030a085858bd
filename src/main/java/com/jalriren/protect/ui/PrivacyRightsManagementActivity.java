/*
 * Builds a permission status screen. NAMES and PERMISSIONS are parallel arrays: entry i of one
 * labels entry i of the other. onResume rebuilds one text row per entry from the current grant
 * state. Every row opens the app's system settings page, which is the only place this screen lets
 * the state be changed.
 */
package com.jalriren.protect.ui;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriren.protect.R;
import com.jalriren.protect.extension.ActivityExtKt;
import com.jalriren.protect.permission.PermissionHelper;

/**
 * 隐私权限管理：列出应用使用的权限及其当前状态，点击任一项进入本应用的系统设置页
 */
public class PrivacyRightsManagementActivity extends Activity {
    /** The permission groups the app asks for (PermissionManager's), name and permissions. */
    static final String[] NAMES = {"位置", "相机", "存储"};
    /**
     * Must keep the same length and order as NAMES. The storage group is chosen once, when the
     * class loads, by SDK level: the three media read permissions from Android 13 on, the external
     * storage pair before that.
     */
    static final String[][] PERMISSIONS = {
            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
            {Manifest.permission.CAMERA},
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_rights);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    /** The states are read on every resume, so a change made in the system settings shows on return. */
    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.permission_list);
        // Old rows are cleared first because onResume runs on every return, and without this each
        // return would append another set of rows.
        list.removeAllViews();
        // 16 dp in pixels, truncated: at density 2.0 the padding is 32 px, and at density 2.75 it
        // is 44 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            TextView row = new TextView(this);
            boolean granted = PermissionHelper.INSTANCE.isGranted(this, PERMISSIONS[i]);
            row.setText(NAMES[i] + "权限：" + (granted ? "已开启" : "未开启") + " >");
            row.setTextColor(getColor(granted ? R.color.color_green : R.color.black));
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> ActivityExtKt.openSetting(this, 0));
            list.addView(row);
        }
    }
}
