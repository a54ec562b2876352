/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, so each value delivered to
 * onChanged is forwarded unchanged to the wrapped function. Equality and hashing go through the
 * wrapped function, not through the adapter itself.
 */
package app.tasklist;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import d9.Intrinsics;

import kotlin.Function;

/**
 * @noinspection unused
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final void onChanged(Object function0) {
        this.function.invoke(function0);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Another object is equal only if it is both an Observer and a FunctionAdapter and wraps an
     * equal function, so a fresh adapter around the same function matches an earlier one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    /**
     * Hashes the delegate, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
