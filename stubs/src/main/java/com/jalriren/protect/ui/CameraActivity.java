/*
 * TEMPORARY, not a stand-in: a name-only placeholder for ui/CameraActivity, so that SettingsActivity
 * compiles on the issue-7 branch while CameraActivity is out of this build. Delete this file
 * when issue 9 brings src/main/java/com/jalriren/protect/ui/CameraActivity.java in.
 */
package com.jalriren.protect.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CameraActivity extends AppCompatActivity {
}
