/*
 * TEMPORARY, not a stand-in: a name-only placeholder for ui/SettingsActivity, so that MainActivity
 * compiles on the issue-5-8 branch while SettingsActivity is out of this build. Delete this file
 * when issue 7 brings src/main/java/com/jalriren/protect/ui/SettingsActivity.java in.
 */
package com.jalriren.protect.ui;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
}
