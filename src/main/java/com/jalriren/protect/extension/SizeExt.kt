/*
 * Converts between dp and whole pixels through ScreenUtil, defaulting to the application context
 * so callers need not pass one.
 */
package com.jalriren.protect.extension

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.jalriren.protect.utils.ScreenUtil

//扩展

fun Int.dpToPx(context: Context = Utils.getApp()): Int {
    return ScreenUtil.dip2px(context, this.toFloat())
}

fun Float.dpToPx(context: Context = Utils.getApp()): Int {
    return ScreenUtil.dip2px(context, this)
}

fun Int.pxToDp(context: Context = Utils.getApp()): Int {
    return ScreenUtil.pxToDp(context, this)
}
