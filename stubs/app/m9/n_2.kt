// Stands in for the shrunk build of kotlin-stdlib's kotlin.text.StringsKt (as m9.n_2): hands each
// member called through it on to the real one. The $default members take the caller's mask.
@file:JvmName("n_2")

package m9

@JvmName("E")
fun E(s: String, old: String, new: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
    s.replace(old, new, if (mask and 4 != 0) false else ignoreCase)

@JvmName("F0")
fun F0(s: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
    s.split(*delimiters, ignoreCase = if (mask and 2 != 0) false else ignoreCase, limit = if (mask and 4 != 0) 0 else limit)

@JvmName("K")
fun K(s: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)

@JvmName("M0")
fun M0(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringAfter(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("O")
fun O(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

@JvmName("P0")
fun P0(s: String, delimiter: Char, missing: String?, mask: Int, marker: Any?): String =
    s.substringAfterLast(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("Q")
fun Q(s: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.contains(other, if (mask and 2 != 0) false else ignoreCase)

@JvmName("U0")
fun U0(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringBefore(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("X0")
fun X0(s: String): Boolean? = s.toBooleanStrictOrNull()

@JvmName("Y0")
fun Y0(s: CharSequence): CharSequence = s.trim()

@JvmName("a0")
fun a0(s: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
    s.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

@JvmName("c0")
fun c0(s: CharSequence): Boolean = s.isBlank()

@JvmName("v")
fun v(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

@JvmName("w")
fun w(s: String, suffix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.endsWith(suffix, if (mask and 2 != 0) false else ignoreCase)

@JvmName("w0")
fun w0(s: String, prefix: CharSequence, suffix: CharSequence): String = s.removeSurrounding(prefix, suffix)
