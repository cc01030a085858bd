/*
 * Resource and color helpers that resolve ids through the application context from Utils.getApp(),
 * so no Activity is needed; the deprecated getColor and getDrawable calls apply no theme. The two
 * createGradientDrawable overloads build a filled rounded rectangle whose radius is given in dp.
 */
package com.jalriren.protect.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.Utils
import java.io.InputStream

@Suppress("DEPRECATION")
inline val Int.string: String get() = Utils.getApp().resources.getString(this)

/**
 * Exposed to Java as getStringById.
 */
@JvmName("getStringById")
fun getString(id: Int): String = id.string

@Suppress("DEPRECATION")
fun Int.getString(vararg formatArgs: Any): String = Utils.getApp().resources.getString(this, *formatArgs)

@ColorInt
@JvmName("getColorById")
fun getColor(id: Int): Int = id.getColor()

@ColorInt
@Suppress("DEPRECATION")
inline fun Int.getColor() = Utils.getApp().resources.getColor(this)

/**
 * Parses strings such as #FF0000; Color.parseColor throws IllegalArgumentException on an unknown
 * format.
 */
@ColorInt
@Suppress("DEPRECATION")
inline fun String.getColorInt() = Color.parseColor(this)

@Suppress("DEPRECATION")
fun Int.getDimen() = Utils.getApp().resources.getDimension(this)

fun Int.getDimensionPixelSize(): Int = Utils.getApp().resources.getDimensionPixelSize(this)

@Suppress("DEPRECATION")
fun Int.getDrawable(): Drawable = Utils.getApp().resources.getDrawable(this)

//取rawid
inline fun Int.openRawResource(): InputStream = Utils.getApp().resources.openRawResource(this)

/**
 * 创建圆角矩形
 * @param [radius] 圆角半径
 * @param [color] 颜色
 */
public fun createGradientDrawable(radius: Int, color: Int): GradientDrawable {
    // Here color is a color resource id resolved by getColor(), not an ARGB value, and the radius
    // is converted from dp to pixels.
    val drawable = GradientDrawable()
    //设置圆角
    drawable.cornerRadius = radius.dpToPx().toFloat()
    //填充色
    drawable.setColor(color.getColor())
    return drawable
}
/**
 * Same as above, but the fill comes from a color string parsed by getColorInt rather than from a
 * color resource id.
 */
public fun createGradientDrawable(radius: Int, colorStr: String): GradientDrawable {
    val drawable = GradientDrawable()
    //设置圆角
    drawable.cornerRadius = radius.dpToPx().toFloat()
    //填充色
    drawable.setColor(colorStr.getColorInt())
    return drawable
}
