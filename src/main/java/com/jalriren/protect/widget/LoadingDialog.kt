/*
 * Centered loading dialog whose layout is set in the constructor; touching outside it does not
 * close it, and setTips changes the message when the layout has a tvTips view.
 */
package com.jalriren.protect.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.jalriren.protect.R

/**
 * 通用加载动画
 */
class LoadingDialog(context: Context) :
    Dialog(context, R.style.AlertDialogStyle) {

    var tvTips: TextView? = null

    init {
        setContentView(R.layout.dialog_rest_load)
        tvTips = findViewById(R.id.tvTips)
        setCanceledOnTouchOutside(false)
        window?.run {
            setGravity(Gravity.CENTER)
            // Assigning flags replaces all existing window flags with FLAG_DIM_BEHIND alone, and a
            // dimAmount of 0 leaves the content behind undimmed.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes.dimAmount = 0f
        }
    }

    fun setTips(text: String) {
        tvTips?.text = text
    }

}
