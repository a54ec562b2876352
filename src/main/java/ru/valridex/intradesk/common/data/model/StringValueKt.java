/*
 * Wraps a resource id, a resource id with format arguments, or a literal string as a StringValue,
 * and resolves any StringValue to text inside a Compose composition.
 */
package ru.valridex.intradesk.common.data.model;

import androidx.compose.runtime.Composer;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringValueKt {

    public static final StringValue toResourceStringValue(int resId) {
        // The id is first wrapped as a ResourceId value and then boxed, so it can be returned as
        // the StringValue interface type.
        return StringValue.ResourceId.box(StringValue.ResourceId.create(resId));
    }

    public static final StringValue toResourceStringValueWithParams(int resId, String... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The format arguments keep their vararg order when copied into the list.
        return new StringValue.ResourceIdWithParams(resId, ArraysKt.toList(formatArgs));
    }

    public static final StringValue toNativeStringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringValue.NativeString.box(StringValue.NativeString.create(value));
    }

    public static final String resolveString(StringValue stringValue, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stringValue, "value");
        // The replace group around the compose call lets the composer track this call site under a
        // fixed group key; start and end must stay paired.
        composer.startReplaceGroup(-1853589499);
        // Only bits 1 to 3 of changed (14 is 0b1110) are passed on, the part of the change mask
        // that belongs to the first argument.
        String strCompose = stringValue.compose(composer, changed & 14);
        composer.endReplaceGroup();
        return strCompose;
    }

    /** The text of stringValue in the composition (resolveString under the name the dialog cards call). */
    public static final String asString(StringValue stringValue, Composer composer, int changed) {
        return resolveString(stringValue, composer, changed);
    }
}
