/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, so each value delivered to
 * onChanged goes straight to the wrapped function. Equality and hash code are derived from the
 * wrapped function rather than the adapter instance.
 */
package ru.valridex.intradesk.ui.splash;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import d9.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.g(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed unchanged; its type is only checked inside the function, as the
        // SplashActivity lambdas cast it to MapEvent.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can be equal; for those, the two
        // function delegates are compared.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        } else {
            return Intrinsics.b(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped function keeps hashCode in step with equals, which also looks only
        // at the function.
        return this.getFunctionDelegate().hashCode();
    }
}
