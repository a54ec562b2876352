@file:JvmName("StringValueFactories")

package ru.valridex.intradesk.common.data.model

/*
 * StringValueKt's factories in the call form that Kotlin callers use (a plain function of the
 * resource id), beside the extension forms of StringValueExtensions.
 */

fun toResourceStringValue(resId: Int): StringValue = StringValueKt.toResourceStringValue(resId)

fun toResourceStringValueWithParams(resId: Int, vararg formatArgs: String): StringValue =
    StringValueKt.toResourceStringValueWithParams(resId, *formatArgs)
