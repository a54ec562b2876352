/*
 * A single shared one-argument function that returns null for any input; StatusesListSlot wraps it
 * in ItemKeyFunction.
 */
package app.statuses;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyKeyFunction extends Lambda implements Function1 {
    public static final EmptyKeyFunction INSTANCE = new EmptyKeyFunction();

    public EmptyKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
