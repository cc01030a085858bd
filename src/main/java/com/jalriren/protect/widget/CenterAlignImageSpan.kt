/*
 * Only draw is overridden, so measurement stays ImageSpan's own, and the baseline argument y is
 * ignored.
 */
package com.jalriren.protect.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line.
 */
class CenterAlignImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        // save and restore keep the translation from affecting whatever is drawn on the canvas
        // afterwards.
        canvas.save()
        // Centres the drawable's bounds between top and bottom: a 40 px image in a line from 0 to
        // 60 is drawn starting at y 10.
        canvas.translate(x, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}
