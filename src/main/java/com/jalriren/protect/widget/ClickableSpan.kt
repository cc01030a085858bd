/*
 * Clickable text span that passes each click to the given lambda; when drawn, it sets underlining
 * from the flag and changes the text color only if a color was supplied.
 */
package com.jalriren.protect.widget

import android.text.TextPaint
import android.view.View
import com.jalriren.protect.extension.getColor

class ClickableSpan(
    private val color: Int? = null,
    private val isUnderLineText: Boolean = false,
    private val onclick: (View) -> Unit
) : android.text.style.ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        color?.let {
            ds.color = getColor(it)
        }
        ds.isUnderlineText = isUnderLineText
    }

    override fun onClick(widget: View) {
        onclick(widget)
    }
}
