/*
 * Appends text to a builder and spans exactly the appended range, returning the same builder so
 * calls can be chained.
 */
package com.jalriren.protect.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import com.jalriren.protect.widget.ClickableSpan

/**
 * 扩展
 */


/**
 * 添加可点击的span
 * @param [text] 文字内容
 * @param [color] 文字颜色
 * @param [isUnderLineText] 是否有下划线
 * @param [onclick] 点击事件回调
 */
fun SpannableStringBuilder.appendClickable(
    text: CharSequence?,
    @ColorInt color: Int? = null,
    isUnderLineText: Boolean = false,
    onclick: (View) -> Unit,
): SpannableStringBuilder {
    /**
     * 设置span效果
     */
    val span = ClickableSpan(color, isUnderLineText, onclick)
    // Length is taken before appending: appending terms to Read (length 5) spans 5 to 10.
    val start = this.length
    this.append(text)
    // INCLUSIVE_EXCLUSIVE lets text inserted at start join the span, while text appended after it
    // does not.
    this.setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 添加文字颜色的span
 * @param [text] 文字内容
 * @param [color] 文字颜色
 */
fun SpannableStringBuilder.appendForegroundColor(
    text: CharSequence?,
    @ColorInt color: Int,
): SpannableStringBuilder {
    val start = this.length
    val span = ForegroundColorSpan(color)
    this.append(text)
    this.setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
