/*
 * Process-wide holder for the single ClientsDeps instance, kept in a Kotlin notNull delegate, so
 * setDeps has to run before the first getDeps.
 */
package clients.di;

import kotlin.reflect.KProperty;

import d9.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public final class ClientsDepsProvider {
    static final KProperty[] depsDelegates;
    public static final ClientsDepsProvider INSTANCE;
    /**
     * The delegate from Delegates.notNull throws IllegalStateException when it is read before any
     * value has been set.
     */
    private static final ReadWriteProperty depsStore;
    public static final int $stable;

    private ClientsDepsProvider() {
    }

    static {
        // Property metadata passed to the delegate on every get and set; the delegate uses it to
        // name the property in its error.
        KProperty[] kPropertyArr = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ClientsDepsProvider.class, "deps", "getDeps()Lru/valridex/intradesk/clients/di/ClientsDeps;", 0))};
        depsDelegates = kPropertyArr;
        INSTANCE = new ClientsDepsProvider();
        depsStore = Delegates.INSTANCE.notNull();
    }

    static {
        $stable = 8;
    }

    public final ClientsDeps getDeps() {
        return (ClientsDeps) depsStore.getValue(this, depsDelegates[0]);
    }

    public final void setDeps(ClientsDeps clientsDeps) {
        Intrinsics.checkNotNullParameter(clientsDeps, "<set-?>");
        depsStore.setValue(this, depsDelegates[0], clientsDeps);
    }
}
