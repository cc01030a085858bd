/*
 * TEMPORARY, not a stand-in: a name-only placeholder for the scan screen, so that SplashAdListener
 * compiles on the issue-6 branch while MainActivity is out of this build. Delete this file when
 * the scan-screen issue brings src/main/java/com/jalriren/protect/MainActivity.java in.
 */
package com.jalriren.protect;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
