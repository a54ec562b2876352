package app.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;

import o9.H0_2;
import o9.U_2;

public abstract class DispatchedBase extends H0_2 implements U_2 {

    /**
     * The marker is ignored; it only selects this constructor, which runs the private no-arg one.
     */
    public DispatchedBase(DefaultConstructorMarker marker) {
        this();
    }

    private DispatchedBase() {}

    public abstract DispatchedBase fork();
}
