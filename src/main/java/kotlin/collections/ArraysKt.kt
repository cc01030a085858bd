/*
 * Array helpers that each forward to one standard library call for dropping, copying, filling or
 * joining elements, and keep no state of their own.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

fun Array<Any?>.I1I() = drop(2)

fun ByteArray.IL1Iii(destination: ByteArray, start: Int, end: Int) =
    this.copyInto(destination, startIndex = start, endIndex = end)

// Bits set in defaultsMask select the default value of the matching parameter.
fun Array<Any?>.ILil(destination: Array<Any?>, destOffset: Int, start: Int, end: Int, defaultsMask: Int) =
    this.copyInto(
        destination,
        if (defaultsMask and 2 != 0) 0 else destOffset,
        if (defaultsMask and 4 != 0) 0 else start,
        if (defaultsMask and 8 != 0) size else end
    )

fun <T> Array<T>.Ilil(value: T) = this.fill(value)

fun IntArray.I丨L() = this.fill(0)

/**
 * Appends the elements, separated by ", ", between angle brackets; a null transform uses each
 * element's string form.
 */
fun Array<Any?>.l丨Li1LL(buffer: Appendable, transform: ((Any?) -> CharSequence)?) =
    this.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
