/*
 * TEMPORARY, not a stand-in: a name-only placeholder for ui/OpenVipActivity, so that SettingsActivity
 * compiles on the issue-7 branch while OpenVipActivity is out of this build. Delete this file
 * when issue 8 brings src/main/java/com/jalriren/protect/ui/OpenVipActivity.java in.
 */
package com.jalriren.protect.ui;

import androidx.appcompat.app.AppCompatActivity;

public class OpenVipActivity extends AppCompatActivity {
}
