/*
 * A single process-wide slot for the app component: a Kotlin notNull delegate stores it, setDeps
 * writes it and getDeps reads it, both passing the same property reference.
 */
package notifications;

import app.di2.AppComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

/**
 * Holds the application component for the notifications screen. IntraDeskApp sets it in onCreate; getDeps throws IllegalStateException
 * until then.
 */
public final class NotificationsDepsHolder {

    /**
     * Gives the delegate the property name deps to use in its not-initialized error.
     */
    static final KProperty[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    NotificationsDepsHolder.class, "deps", "getDeps()Lapp/di2/AppComponent;", 0))
    };

    public static final NotificationsDepsHolder INSTANCE = new NotificationsDepsHolder();

    /**
     * A notNull delegate allows rewriting, so a later setDeps replaces the held component.
     */
    private static final ReadWriteProperty<Object, AppComponent> depsDelegate = Delegates.INSTANCE.notNull();

    private NotificationsDepsHolder() {
    }

    public final void setDeps(AppComponent value) {
        // Null is rejected here, so the slot never holds null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        depsDelegate.setValue(this, delegates[0], value);
    }

    public final AppComponent getDeps() {
        return depsDelegate.getValue(this, delegates[0]);
    }
}
