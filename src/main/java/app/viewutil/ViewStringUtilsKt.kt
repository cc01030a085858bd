/*
 * Top-level Android helpers that create image and text views with a given id, join strings and
 * numbers, and write value pairs into a SparseArray. They also wrap a SparseArray in
 * ValueSetBuilder or ValueSetBuilder2 to get a PluginValueSet or ValueSet, and return an iterator
 * or length taken from their first argument. The functions share no state and can be called in any
 * order.
 */
package app.viewutil

import app.valueset.ValueSetBuilder
import app.valueset.ValueSetBuilder2
import android.content.Context
import android.graphics.Canvas
import android.util.SparseArray
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bykv.vk.openvk.api.proto.PluginValueSet
import com.bykv.vk.openvk.api.proto.ValueSet

public fun createImageView(context: Context, id: Int): ImageView =
    ImageView(context).apply { this.id = id }

public fun charSequenceLength(
    csq: CharSequence, csqName: String?,
    code: Function1<*, *>, codeName: String?
): Int = csq.length

public fun concatWithNumber(prefix: String, num: Int, suffix: String?): String =
    StringBuilder(prefix).append(num).append(suffix).toString()

/**
 * Example: range 1..5 with value 2 gives 5 + 2 = 7; the Int addition wraps on overflow.
 */
public fun addToRangeEnd(range: IntRange, value: Int): Int = range.endInclusive + value

public fun appendBoth(
    sb: StringBuilder,
    a: String?,
    b: String?
): String = sb.append(a).append(b).toString()

public fun buildPluginValueSet(sparse: SparseArray<*>): PluginValueSet =
    ValueSetBuilder(sparse).build()

public fun createTextView(context: Context, id: Int): TextView =
    TextView(context).apply { this.id = id }

/**
 * The label is appended to the caller's builder, so sb keeps it after the call, and the returned
 * string is the builder's whole content.
 */
public fun appendExceptionLabel(rv: RecyclerView, sb: StringBuilder): String =
    sb.append(rv.exceptionLabel()).toString()

public fun iteratorOf(iterable: Iterable<*>, iterableName: String?, code: Function1<*, *>, codeName: String?): Iterator<*> =
    iterable.iterator()

// noImpl() and KotlinNothingValueException are internal to their libraries
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public fun throwNoImpl(): KotlinNothingValueException {
    // noImpl() is typed Nothing, so this call never completes normally and the return below is not
    // reached.
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

public fun concatWithTwoNumbers(prefix: String?, n1: Int, mid: String?, n2: Int): String =
    prefix + n1 + mid + n2

/**
 * The runtime class is used, so 5 passed as a Number appends java.lang.Integer before the suffix.
 */
public fun appendNumberClassName(n: Number, sb: StringBuilder, suffix: String?): String =
    sb.append(n::class.java.name).append(suffix).toString()

public fun concatStrings(a: String, b: String?): String = StringBuilder(a).append(b).toString()

public fun invokeWithULong(arr: ULongArray, index: Int, block: Function1<ULong, Any?>): Any? = block.invoke(arr[index])

public fun concatPair(a: String?, b: String?): String = a + b

public fun putIntAndString(value: Int, sparse: SparseArray<Any>, key: Int, keyAlt: Int, text: String?) {
    sparse.put(key, value)
    sparse.put(keyAlt, text)
}

/**
 * Pops every canvas save made after the one that returned saved.
 */
public fun restoreCanvasCount(key: Int, canvas: Canvas, saved: Int, extra: Int) {
    canvas.restoreToCount(saved)
}

public fun buildValueSet(sparse: SparseArray<*>): ValueSet = ValueSetBuilder2(sparse).toValueSet()

public fun concatStringInt(prefix: String?, number: Int): String = prefix + number
