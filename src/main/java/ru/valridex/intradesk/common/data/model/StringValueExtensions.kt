@file:JvmName("StringValueExtensions")

package ru.valridex.intradesk.common.data.model

/*
 * The Kotlin forms of StringValueKt's factories (that Java class holds them as statics, which
 * Kotlin callers can't call as extensions).
 */

fun Int.toResourceStringValue(): StringValue = StringValueKt.toResourceStringValue(this)

fun Int.toResourceStringValueWithParams(vararg formatArgs: String): StringValue =
    StringValueKt.toResourceStringValueWithParams(this, *formatArgs)

fun String.toNativeStringValue(): StringValue = StringValueKt.toNativeStringValue(this)

fun String.toStringValue(): StringValue = StringValueKt.toNativeStringValue(this)
