/*
 * Sends the user to the login screen when a check fails, and holds a shared slot for a
 * non-cancelable loading dialog. preLogin routes to login only when the data dictionary's prelogin
 * flag is on and the user is logged out; otherwise it runs its callback.
 */
package com.jalriren.protect.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.jalriren.protect.cache.appInfo
import com.jalriren.protect.cache.isLogin
import com.jalriren.protect.ui.login.LoginActivity
import com.jalriren.protect.widget.LoadingDialog

object RouteManager {
    @SuppressLint("StaticFieldLeak")
    var loadingDialog: LoadingDialog? = null
    private fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun loadLoadingDialog(): LoadingDialog? {
        return ActivityUtils.getTopActivity()?.run {
            LoadingDialog(this).apply {
                setCancelable(false)
            }
        }
    }


    //前置登录
    fun preLogin(activity: Activity? = ActivityUtils.getTopActivity(), callback: (() -> Unit)? = null) {
        if (appInfo.dataDictionary.prelogin && !isLogin) {
            // The callback is not invoked in this branch, not even after a later login.
            login(activity)
        } else {
            callback?.invoke()
        }
    }


    //跳转登录页
    fun login(activity: Activity? = ActivityUtils.getTopActivity()): Boolean {
        if (isLogin) return true
        activity?.apply {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Also returns false when activity is null and nothing is started.
        return false
    }

}
