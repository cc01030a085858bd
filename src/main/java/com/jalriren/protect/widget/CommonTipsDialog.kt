/*
 * A configurable confirm dialog. Callers chain the setters, which only store values in public
 * fields. The base dialog's lifecycle then calls initView to copy those fields into the bound
 * layout and initListener to wire the two buttons. The message comes from a prebuilt spanned
 * string if one was set, otherwise from content rendered as HTML. Each button runs its optional
 * callback and then dismisses the dialog, so callers never close it themselves.
 */
package com.jalriren.protect.widget

import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import com.jalriren.protect.R
import com.jalriren.protect.base.BaseDialogFragment
import com.jalriren.protect.base.setHtmlText
import com.jalriren.protect.databinding.DialogCommomTipsBinding
import com.jalriren.protect.extension.createGradientDrawable
import com.jalriren.protect.extension.dpToPx
import com.jalriren.protect.extension.setSingleClick
import com.jalriren.protect.extension.setSpannedString

class CommonTipsDialog : BaseDialogFragment<DialogCommomTipsBinding>() {

    var title: String = "提示"
    var content: String = ""
    var leftText: String = "取消"
    var rightText: String = "确定"
    var spanned: SpannedString? = null
    var showLeftBtn: Boolean = true
    var showRightBtn: Boolean = true
    var canCancelable: Boolean = true
    var btnRightBgColor: Int? = null

    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null
    // The base class runs dismissDialog when the dialog closes, so this is that same callback.
    var onDismiss: (() -> Unit)? by this::dismissDialog

    override fun getLayoutId(): Int {
        return R.layout.dialog_commom_tips
    }

    fun setTitle(title: String) = apply {
        this.title = title
    }

    fun setContent(content: String) = apply {
        this.content = content
    }

    fun setLeftText(leftText: String) = apply {
        this.leftText = leftText
    }

    fun setRightText(rightText: String) = apply {
        this.rightText = rightText
    }

    fun setSpanned(spanned: SpannedString) = apply {
        this.spanned = spanned
    }

    fun setCanCancelable(cancelable: Boolean) = apply {
        this.canCancelable = cancelable
    }

    fun setShowLeftBtn(showLeftBtn: Boolean) = apply {
        this.showLeftBtn = showLeftBtn
    }

    fun setShowRightBtn(showRightBtn: Boolean) = apply {
        this.showRightBtn = showRightBtn
    }

    fun setBtnRightBgColor(color: Int) = apply {
        this.btnRightBgColor = color
    }

    override fun getMargin(): Int = 60.dpToPx()

    /**
     * Whether the base dialog can be cancelled comes from canCancelable, which stays true unless
     * setCanCancelable(false) was called.
     */
    override fun cancelable(): Boolean = canCancelable

    override fun initListener() {
        // The callback runs before dismissal. dismissAllowingStateLoss lets the close go through
        // even after the host has saved its state.
        binding.cancelButton.setSingleClick {
            leftCallback?.invoke()
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setSingleClick {
            rightCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Reads the fields once to fill the views, so setters must be called before the dialog builds
     * its view; later changes are not applied here.
     */
    override fun initView() {
        binding.titleText.text = title

        // A spanned message takes priority over content, which is then ignored, and only this
        // branch forces the text size to 13 sp.
        spanned?.let {
            binding.messageText.setSpannedString(it)
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        } ?: run {
            if (content.isNotBlank()) {
                binding.messageText.setHtmlText(content)
            } else {
                binding.messageText.visibility = View.GONE
            }
        }

        if (showLeftBtn) {
            binding.cancelButton.text = leftText
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setBackgroundDrawable(
                createGradientDrawable(4, R.color.color_ff007aff)
            )
        } else {
            binding.cancelButton.visibility = View.GONE
        }

        if (showRightBtn) {
            binding.confirmButton.text = rightText
            binding.confirmButton.visibility = View.VISIBLE
            binding.confirmButton.setBackgroundDrawable(
                createGradientDrawable(4, btnRightBgColor ?: R.color.color_ffff4444)
            )
        } else {
            binding.confirmButton.visibility = View.GONE
        }
    }

    /**
     * onDismiss is delegated to the base class's dismissDialog property, so this lambda is stored
     * there.
     */
    fun setDismiss(onDismiss: () -> Unit) = apply {
        this.onDismiss = onDismiss
    }

    fun setLeftCallback(leftCallback: () -> Unit) = apply {
        this.leftCallback = leftCallback
    }

    fun setRightCallback(rightCallback: () -> Unit) = apply {
        this.rightCallback = rightCallback
    }

}
