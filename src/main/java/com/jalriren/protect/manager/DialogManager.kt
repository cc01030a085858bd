/*
 * Gates an action behind consent to the user service agreement and payment agreement. If the given
 * checkbox is already ticked, the callback runs at once. Otherwise a tips dialog shows the consent
 * sentence with two clickable links that open each agreement in a web view. Choosing continue
 * ticks the checkbox before running the callback, so later calls with the same checkbox skip the
 * dialog.
 */
package com.jalriren.protect.manager

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.CheckBox
import com.blankj.utilcode.util.ActivityUtils
import com.jalriren.protect.R
import com.jalriren.protect.cache.appInfo
import com.jalriren.protect.extension.appendClickable
import com.jalriren.protect.ui.WebViewActivity
import com.jalriren.protect.widget.CommonTipsDialog

object DialogManager {
    fun showTipsDialog(checkBox: CheckBox, callback: () -> Unit) {
        if (checkBox.isChecked) {
            callback.invoke()
        } else {
            val fragment = CommonTipsDialog()
            val spannableStringBuilder = SpannableStringBuilder().apply {
                append("我已阅读并同意")
                //第二个参数为链接文字的颜色资源
                appendClickable("《用户服务协议》", R.color.color_theme) {
                    // Each link opens on whichever activity is on top at tap time, which need not
                    // be the one that holds the checkbox.
                    WebViewActivity.start(
                        ActivityUtils.getTopActivity(),
                        "https://agreements.example/eye/userAgreement.html",
                        "用户服务协议"
                    )
                }
                append("及")
                appendClickable("《支付协议》", R.color.color_theme) {
                    // The payment agreement URL is read from the data dictionary when the link is
                    // tapped, not when the dialog is built.
                    WebViewActivity.start(
                        ActivityUtils.getTopActivity(),
                        appInfo.dataDictionary.paymentAgree,
                        "支付协议"
                    )
                }
            }
            fragment.setSpanned(SpannedString(spannableStringBuilder))
                .setLeftText("取消").setRightText("继续")
                .setLeftCallback {

                }.setRightCallback {
                    checkBox.isChecked = true
                    callback.invoke()
                }.show()
        }
    }


}
