/*
 * Keeps the support dependencies in one shared instance, storing them in a not-null delegate and
 * mirroring them into two static fields. setDeps must run before getDeps or before any code that
 * reads the deps through it.
 */
package app.support.di;

import d9.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class SupportDepsHolder {

    /**
     * Its only element is the property reference for deps, which the delegate receives on each get
     * and set.
     */
    static final KProperty[] delegatedProperties;
    // Not-null delegate: reading deps before it is set throws
    private static final ReadWriteProperty<Object, SupportDeps> depsDelegate = Delegates.INSTANCE.notNull();
    public static final int DEFAULT_SIZE = 8;

    /** The deps last set, as the Kotlin screens read them (SupportDepsHolder.component / .deps). */
    public static SupportDeps component;
    public static SupportDeps deps;

    private SupportDepsHolder() {}

    public SupportDeps getDeps() {
        return depsDelegate.getValue(this, delegatedProperties[0]);
    }

    public void setDeps(SupportDeps deps) {
        Intrinsics.g(deps, "<set-?>");
        depsDelegate.setValue(this, delegatedProperties[0], deps);
        // These static fields stay null until the first set. Unlike getDeps, reading them before
        // then does not throw.
        SupportDepsHolder.component = deps;
        SupportDepsHolder.deps = deps;
    }

    static {
        // Static initializers run in textual order, so this array is filled before INSTANCE is
        // created below.
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SupportDepsHolder.class, "deps", "getDeps()Lapp/support/di/SupportDeps;", 0))};
    }
    public static final SupportDepsHolder INSTANCE = new SupportDepsHolder();
}
