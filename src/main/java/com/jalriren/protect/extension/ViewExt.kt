/*
 * Extension helpers for views, spans, lists and text input. Most of them install a listener, span
 * or decoration that forwards to a Kotlin lambda. Some work together: `appendImageSpan` can attach
 * a `ClickableSpan`, and that span only responds to taps once `setSpannedString` has set
 * `LinkMovementMethod` on the `TextView`. The two `setSingleClick` overloads share one debounce
 * rule, and each view gets its own timer.
 */
package com.jalriren.protect.extension

import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.jalriren.protect.widget.CenterAlignImageSpan
import java.io.File

/**
 * Fills left/right offsets so all columns share equal gaps. With spanCount 3 and space 10,
 * itemSpace is 13. Column 0 gets left 10 and right 3, column 1 gets 7 and 6, and column 2 gets 4
 * and 9. Every item therefore gives up the same 13 pixels. Top and bottom are left untouched.
 */
fun Rect.addItemGridSpace(position: Int, space: Int, spanCount: Int) {
    val itemSpace = ((spanCount + 1) * space) / spanCount
    val columnIndex = position % spanCount
    val leftSpace = (columnIndex + 1) * space
    left = leftSpace - (columnIndex * itemSpace)
    val rightSpace = (itemSpace * (columnIndex + 1)) - leftSpace
    right = rightSpace
}

fun SpannableStringBuilder.appendImageSpan(
    imageSpan: CenterAlignImageSpan,
    onClick: (() -> Unit)? = null
): SpannableStringBuilder {
    val start = length
    // A single space is the placeholder character that the image span draws over, so the span
    // covers exactly one character.
    append(" ")
    setSpan(imageSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    onClick?.let {
        // Taps reach this span only if the `TextView` uses `LinkMovementMethod`.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }
        }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

val View.centerLocation: IntArray
    get() {
        val loc = intArrayOf(0, 0)
        getLocationOnScreen(loc)
        // Adds half the size to the on-screen top-left corner. A view at (100, 200) that is 50 by
        // 30 gives (125, 215).
        return intArrayOf(loc[0] + width / 2, loc[1] + height / 2)
    }

fun ImageView.loadImg(path: File?) {
    Glide.with(context).load(path).into(this)
}

fun View?.setSingleClick(ignoreTime: Int = 1000, onclick: (view: View) -> Unit) {
    // The timestamp is captured by this one listener, so each view throttles independently.
    // Because it starts at 0, the first click always passes.
    var lastClickMills: Long = 0
    this?.setOnClickListener {
        try {
            val clickMills = System.currentTimeMillis()
            if (clickMills - lastClickMills >= ignoreTime) {
                lastClickMills = clickMills
                onclick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun TextView.setSpannedString(spanned: SpannedString?) {
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the colored flash `LinkMovementMethod` shows when a clickable
    // span is pressed.
    highlightColor = Color.TRANSPARENT
    text = spanned ?: ""
}

fun List<View>.setSingleClick(ignoreTime: Int = 1000, onclick: (view: View) -> Unit) {
    forEach {
        it.setSingleClick(ignoreTime, onclick)
    }
}

fun RecyclerView.addItemDecorationListener(callback: (Rect, View, RecyclerView, RecyclerView.State) -> Unit) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            callback(outRect, view, parent, state)
        }
    })
}

/**
 * 取消recyclerView动画
 */
fun RecyclerView.cancelAnimator() {
    val defAnimator = this.itemAnimator
    if (defAnimator is SimpleItemAnimator) {
        // Only change animations are turned off, and add, remove and move still animate. Any
        // animator that is not a `SimpleItemAnimator` is left as is.
        defAnimator.supportsChangeAnimations = false
    }
}

fun View?.removeFromParent() {
    this?.let {
        (it.parent as? ViewGroup)?.removeView(it)
    }
}

fun EditText.setMaxLength(length: Int) {
    if (length > 0) {
        val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(length))
        // Replaces every existing input filter. A length of 0 or less leaves the filters
        // unchanged.
        setFilters(filters)
    }
}

fun SeekBar.setOnChangeListener(onProgressChanged: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onProgressChanged.invoke(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}

fun EditText.setOnSearchListener(callback: (String) -> Unit) {
    setOnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            callback(text.toString())
        }
        // Returning false leaves the key event unconsumed, so the `EditText` still handles Enter
        // itself.
        false
    }
}

fun View.setSelected(resId: Int) {
    // Selected only when this view's id equals `resId`. Calling this on every sibling with the
    // same id therefore leaves exactly one selected.
    isSelected = id == resId
}
