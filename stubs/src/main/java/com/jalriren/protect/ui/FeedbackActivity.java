/*
 * TEMPORARY, not a stand-in: a name-only placeholder for ui/FeedbackActivity, so that SettingsActivity
 * compiles on the issue-7 branch while FeedbackActivity is out of this build. Delete this file
 * when issue 9 brings src/main/java/com/jalriren/protect/ui/FeedbackActivity.java in.
 */
package com.jalriren.protect.ui;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
}
