// Stands in for the shrunk build of kotlin-stdlib's kotlin.collections.CollectionsKt (as
// Q8.CollectionsKt): hands c0 (joinToString$default, with the caller's mask) on to the real one.
@file:JvmName("CollectionsKt")

package Q8

@JvmName("c0")
fun ckc0(items: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, limit: Int,
       truncated: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int, marker: Any?): String =
    items.joinToString(if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!, if (mask and 8 != 0) -1 else limit,
        if (mask and 16 != 0) "..." else truncated!!, if (mask and 32 != 0) null else transform)
