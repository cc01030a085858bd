/*
 * Opens the system app-details settings screen for this app's package; the result returns to
 * onActivityResult with code, which is 0 by default.
 */
package com.jalriren.protect.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

//扩展

//启动设置界面
fun Activity.openSetting(code: Int = 0) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    startActivityForResult(intent, code)
}
