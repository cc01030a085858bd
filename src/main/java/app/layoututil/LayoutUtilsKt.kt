/*
 * Top-level Android helpers that create views with a given id, build RelativeLayout params with
 * one rule, and join strings and numbers through StringBuilder. They also store value pairs in a
 * SparseArray, run a block on an unsigned array element, do small arithmetic, and map network type
 * numbers to names. The functions share no state, so they can be called in any order.
 */
@file:JvmName("LayoutUtilsKt")

package app.layoututil

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

public fun createLinearLayout(context: Context, id: Int): LinearLayout =
    LinearLayout(context).apply { this.id = id }

public fun appendWithChars(sb: StringBuilder, prefix: String?, a: Char, b: Char): String =
    sb.append(prefix).append(a).append(b).toString()

/**
 * Adds in signed Int arithmetic and then reinterprets the result, so it wraps: 4294967295u with
 * addend 1 becomes -1 + 1 = 0, giving 0u.
 */
public fun addUnsignedInt(value: UInt, addend: Int): UInt =
    (value.toInt() + addend).toUInt()

public fun buildLongString(prefix: String, long: Long, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(long).append(suffix)

public fun createRelativeLayout(context: Context, id: Int): RelativeLayout =
    RelativeLayout(context).apply { this.id = id }

public fun createLayoutParams(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams =
    RelativeLayout.LayoutParams(width, height).apply { addRule(verb, anchor) }

/**
 * A null prefix or fragment appears as the text null, because Kotlin's nullable String plus turns
 * each side into text.
 */
public fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String =
    prefix + fragment + suffix

public fun newBuilderConcat(a: String?, b: String?): StringBuilder =
    StringBuilder().append(a).append(b)

/**
 * Stores the new list under key, replacing any earlier value, and returns that same instance, so
 * items added to it later show up in the map.
 */
public fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> =
    ArrayList<Any?>().also { map[key] = it }

public fun newBuilderFrom(text: String?): StringBuilder =
    StringBuilder().append(text)

public fun concatObject(prefix: String?, obj: Any?): String =
    (prefix + obj).toString()

public fun configureTextView(
    tv: TextView,
    ellipsize: TextUtils.TruncateAt?,
    max: Int,
    colorText: String,
    unit: Int,
    size: Float
) {
    tv.ellipsize = ellipsize
    tv.maxLines = max
    // Color.parseColor throws IllegalArgumentException when colorText is not a color it
    // recognizes, such as #RRGGBB.
    tv.setTextColor(Color.parseColor(colorText))
    tv.setTextSize(unit, size)
}

public fun newBuilderWithInt(prefix: String?, num: Int, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(num).append(suffix)

/**
 * If key equals keyAlt, the second put overwrites the int and leaves only cls.
 */
public fun putIntAndClass(value: Int, sparse: SparseArray<Any>, key: Int, keyAlt: Int, cls: Class<*>?) {
    sparse.put(key, value)
    sparse.put(keyAlt, cls)
}

public fun sequenceIterator(seq: Sequence<*>, seName: String?, code: Function1<*, *>, codeName: String?): Iterator<*> =
    seq.iterator()

public fun invokeWithUInt(arr: UIntArray, index: Int, block: Function1<UInt, Any?>): Any? = block.invoke(arr[index])

public fun concatThree(a: String, b: String?, c: String?): String =
    StringBuilder(a).append(b).append(c).toString()

/**
 * Example: value 5, addend 1, mult 2 and scale 3 give (5 - 1) * 2 + 3 = 11.
 */
public fun scaleAndOffset(value: Float, addend: Float, mult: Float, scale: Float): Float =
    (value - addend) * mult + scale

/**
 * Only the numbers 1 through 8 have names; any other number throws NullPointerException instead of
 * returning.
 */
public fun networkTypeName(typeNumber: Int): String = when (typeNumber) {
    1 -> "NETWORK_ETHERNET"
    2 -> "NETWORK_WIFI"
    3 -> "NETWORK_5G"
    4 -> "NETWORK_4G"
    5 -> "NETWORK_3G"
    6 -> "NETWORK_2G"
    7 -> "NETWORK_UNKNOWN"
    8 -> "NETWORK_NO"
    else -> throw NullPointerException()
}
