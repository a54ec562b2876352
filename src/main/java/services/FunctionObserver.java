/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding every onChanged value
 * to it. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package services;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import d9.Intrinsics;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(T t6) {
        this.function.invoke(t6);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Only an object that is both an Observer and a FunctionAdapter can be equal; anything else
     * gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
