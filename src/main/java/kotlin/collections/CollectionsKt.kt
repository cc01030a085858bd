/*
 * List and iterable helpers that forward to standard calls; the joinToString wrapper rebuilds its
 * default arguments from the bits of a mask.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

fun List<Any?>.I1I() = this.dropLast(1)

/**
 * The list must be sorted ascending, with nulls ordered first; on a miss the result is minus
 * (insertion point plus one).
 */
fun <T : Comparable<T>> List<T?>.IL1Iii(element: T?) = this.binarySearch(element)

/**
 * Gives the collection's size, or 10 when the receiver is not a Collection.
 */
@PublishedApi
internal fun Iterable<Any?>.ILil() = collectionSizeOrDefault(10)

// Bits set in defaultsMask select the default value of the matching parameter.
fun Iterable<Any?>.Ilil(
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
) =
    this.joinToString(
        if (defaultsMask and 1 != 0) ", " else separator!!,
        if (defaultsMask and 2 != 0) "" else prefix!!,
        if (defaultsMask and 4 != 0) "" else postfix!!,
        if (defaultsMask and 8 != 0) -1 else 0,
        if (defaultsMask and 16 != 0) "..." else throw NullPointerException(),
        if (defaultsMask and 32 != 0) null else transform
    )

fun Iterable<Any?>.I丨L(buffer: Appendable, separator: CharSequence) = this.joinTo(buffer, separator = separator)
