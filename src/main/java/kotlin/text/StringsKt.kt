/*
 * String and character-sequence helpers, each forwarding to one standard text call for prefix and
 * suffix tests, searching, substring extraction, replacement and padding. Several take a
 * defaultsMask, where bit 2 replaces the given start index with the call's default.
 */
@file:JvmName("StringsKt")

package kotlin.text

fun String.I11L(prefix: String) = this.startsWith(prefix)

/**
 * Matches the prefix at startIndex and ignores case, so "xabc" matches "ABC" at index 1.
 */
fun String.I11li1(prefix: String, startIndex: Int) = this.startsWith(prefix, startIndex, ignoreCase = true)

fun String.I1I() = this.drop(1)

fun CharSequence.IL1Iii(char: Char) = this.contains(char)

fun CharSequence.ILL(string: String) = this.lastIndexOf(string)

fun CharSequence.ILil(other: CharSequence) = this.contains(other)

fun String.IL丨丨l(thisOffset: Int, other: String, otherOffset: Int, length: Int) =
    this.regionMatches(thisOffset, other, otherOffset, length)

fun CharSequence.Ilil(char: Char) = this.endsWith(char)

fun String.I丨L() = this.endsWith(".class", ignoreCase = true)

// Bit 2 of defaultsMask selects the default start index.
fun CharSequence.I丨iL(char: Char, startIndex: Int, defaultsMask: Int) =
    this.indexOf(char, if (defaultsMask and 2 != 0) 0 else startIndex)

fun String.L11丨丨丨1() = this.substringBefore("#")

/**
 * Without a '!' the whole string is returned; "a!b!c" gives "a".
 */
fun String.LL1IL() = this.substringBefore('!')

fun String.Lil() = this.removeSuffix("Client")

fun String.LlLI1() = this.removeSurrounding("\"")

fun String.Ll丨1(length: Int) = this.padStart(length, '0')

// Bit 2 of defaultsMask selects the default start index.
fun CharSequence.L丨1丨1丨I(string: String, startIndex: Int, defaultsMask: Int) =
    this.indexOf(string, if (defaultsMask and 2 != 0) 0 else startIndex)

/**
 * Gives "" when there is no dot; "a.b.c" gives "c".
 */
fun String.L丨lLLL() = this.substringAfterLast('.', "")

fun CharSequence.iIi1(vararg delimiters: Char): List<String> = this.split(*delimiters)

fun String.iIlLiL(prefix: String) = this.startsWith(prefix, ignoreCase = true)

fun String?.iI丨LLL1(other: String?) = this.equals(other, ignoreCase = true)

/**
 * Compares length characters from thisOffset with the start of "Infinity", ignoring case, and is
 * false when either range runs past the end of its string.
 */
fun String.lIi丨I(thisOffset: Int, length: Int) =
    this.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

/**
 * Unlike the helper above, a string with no dot comes back whole.
 */
fun String.lI丨II() = this.substringAfterLast('.')

fun String.lI丨lii(oldText: String, newText: String) = this.replace(oldText, newText)

fun String.llliI(prefix: String, startIndex: Int) = this.startsWith(prefix, startIndex)

fun String.ll丨L1ii(oldChar: Char, newChar: Char) = this.replace(oldChar, newChar)

fun String.l丨Li1LL(suffix: String) = this.endsWith(suffix)

// Bit 2 of defaultsMask selects the default start index (the last index).
fun CharSequence.丨il(char: Char, startIndex: Int, defaultsMask: Int) =
    this.lastIndexOf(char, if (defaultsMask and 2 != 0) lastIndex else startIndex)

fun CharSequence.丨lL() = this.startsWith('-')

fun String.丨l丨(delimiter: Char) = this.substringAfter(delimiter)

/**
 * Strips the leading whitespace and '|' margin from each line and drops a blank first or last
 * line.
 */
fun String.丨丨() = this.trimMargin()

fun String.丨丨LLlI1() = this.substringBeforeLast(".")

fun String.丨丨丨1丨(delimiter: String) = this.substringAfter(delimiter)
