/*
 * Abstract base for a main-thread coroutine dispatcher that also supports delays; subclasses must
 * supply fork, returning another such dispatcher.
 */
package app.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Delay;

public abstract class DispatchedBase extends MainCoroutineDispatcher implements Delay {

    public DispatchedBase(DefaultConstructorMarker marker) {
        this();
    }

    private DispatchedBase() {}

    public abstract DispatchedBase fork();
}
