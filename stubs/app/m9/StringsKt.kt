// Stands in for the shrunk build of kotlin-stdlib's kotlin.text.StringsKt (as m9.StringsKt): hands
// each member called through it on to the real one. Java cannot call the synthetic $default
// members of the real class, so callers of those import this class; the mask picks the defaults.
@file:JvmName("StringsKt")

package m9

@JvmName("F0")
fun skF0(s: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
    s.split(*delimiters, ignoreCase = if (mask and 2 != 0) false else ignoreCase, limit = if (mask and 4 != 0) 0 else limit)

@JvmName("split\$default")
fun sksplitDefault(s: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
    s.split(*delimiters, ignoreCase = if (mask and 2 != 0) false else ignoreCase, limit = if (mask and 4 != 0) 0 else limit)

@JvmName("M0")
fun skM0(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringAfter(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("substringAfter\$default")
fun sksubstringAfterDefault(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringAfter(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("substringAfterLast\$default")
fun sksubstringAfterLastDefault(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringAfterLast(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("Q")
fun skQ(s: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.contains(other, if (mask and 2 != 0) false else ignoreCase)

@JvmName("contains\$default")
fun skcontainsDefault(s: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.contains(other, if (mask and 2 != 0) false else ignoreCase)

@JvmName("contains")
fun skcontains(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

@JvmName("U0")
fun skU0(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringBefore(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("substringBefore\$default")
fun sksubstringBeforeDefault(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringBefore(delimiter, if (mask and 2 != 0) s else missing!!)

@JvmName("replace\$default")
fun skreplaceDefault(s: String, old: String, new: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
    s.replace(old, new, if (mask and 4 != 0) false else ignoreCase)

@JvmName("indexOf\$default")
fun skindexOfDefault(s: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
    s.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

@JvmName("indexOf")
fun skindexOf(s: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean): Int = s.indexOf(string, startIndex, ignoreCase)

@JvmName("c0")
fun skc0(s: CharSequence): Boolean = s.isBlank()

@JvmName("endsWith")
fun skendsWith(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

@JvmName("removePrefix")
fun skremovePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)

@JvmName("removeSurrounding")
fun skremoveSurrounding(s: String, prefix: CharSequence, suffix: CharSequence): String = s.removeSurrounding(prefix, suffix)

@JvmName("toBooleanStrictOrNull")
fun sktoBooleanStrictOrNull(s: String): Boolean? = s.toBooleanStrictOrNull()

@JvmName("trim")
fun sktrim(s: CharSequence): CharSequence = s.trim()

@JvmName("trimIndent")
fun sktrimIndent(s: String): String = s.trimIndent()

@JvmName("removeSuffix")
fun skremoveSuffix(s: String, suffix: CharSequence): String = s.removeSuffix(suffix)
