/*
 * Process-wide slot for one FiltersDeps, kept in a Kotlin notNull delegate. getDeps therefore
 * throws IllegalStateException until setDeps has been called, and a later setDeps replaces the
 * stored value.
 */
package filters.di;

import kotlin.jvm.internal.Reflection;

import d9.Intrinsics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.Delegates;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class FiltersDepsHolder {

    /**
     * Serves only as the KProperty argument passed to the delegate's getValue and setValue.
     */
    static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(FiltersDepsHolder.class, "deps", "getDeps()Lru/valridex/intradesk/filters/di/FiltersDeps;", 0))};
    public static final FiltersDepsHolder instance = new FiltersDepsHolder();
    private static final ReadWriteProperty depsDelegate = Delegates.INSTANCE.notNull();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private FiltersDepsHolder() {
    }

    public final FiltersDeps getDeps() {
        // The cast is unchecked against the delegate's declared type, but the setter only ever
        // stores a FiltersDeps.
        return (FiltersDeps) depsDelegate.getValue(instance, properties[0]);
    }

    public final void setDeps(FiltersDeps deps) {
        Intrinsics.g(deps, "<set-?>");
        depsDelegate.setValue(instance, properties[0], (Object) deps);
    }
}
