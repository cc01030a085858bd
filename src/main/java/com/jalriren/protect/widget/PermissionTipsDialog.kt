/*
 * Permission explanation dialog. setContent stores an HTML string, and initView renders it above a
 * fixed line holding a clickable privacy-agreement link that opens WebViewActivity. Only the
 * confirm button runs the callback from setCallback before dismissing; cancel just dismisses. The
 * setters must be chained before the base class builds the view, because initView reads the fields
 * at that point.
 */
package com.jalriren.protect.widget

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.jalriren.protect.R
import com.jalriren.protect.base.BaseDialogFragment
import com.jalriren.protect.base.setHtmlText
import com.jalriren.protect.databinding.DialogPermissionTipsBinding
import com.jalriren.protect.extension.appendClickable
import com.jalriren.protect.extension.setSingleClick
import com.jalriren.protect.extension.setSpannedString
import com.jalriren.protect.ui.WebViewActivity
import com.wzq.mvvmsmart.binding.viewadapter.recyclerview.DividerLine

/**
 * 权限说明弹窗
 */
class PermissionTipsDialog : BaseDialogFragment<DialogPermissionTipsBinding>() {

    private var content: String = ""
    var listener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_tips
    }

    override fun getMargin(): Int {
        // requireContext throws if the fragment is not attached, so this margin can only be
        // computed while it is attached.
        return DividerLine.dip2px(requireContext(), 50f)
    }

    fun setContent(content: String) = apply {
        this.content = content
    }

    fun setCallback(listener: () -> Unit) = apply {
        this.listener = listener
    }

    override fun initListener() {
        binding.cancelButton.setSingleClick {
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setSingleClick {
            listener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        binding.permissionText.setHtmlText(content)
        val spannableString = SpannableStringBuilder()
        spannableString.append("您可以查看")
        // The link follows the plain prefix, is colored with R.color.color_ffff4444, and when
        // tapped opens the agreement page with its title.
        spannableString.appendClickable("《隐私协议》", R.color.color_ffff4444) {
            val url = "https://app.example/eye/privateAgree.html"
            WebViewActivity.start(context, url, "隐私协议")
        }
        // SpannedString copies the builder's text and spans into an immutable value before it is
        // set on the view.
        binding.policyText.setSpannedString(SpannedString(spannableString))
    }
}
