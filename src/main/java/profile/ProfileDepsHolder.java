/*
 * A static slot for the profile dependencies, typed by the ProfileDeps interface; a notNull
 * delegate holds the value and both accessors pass it delegates[0].
 */
package profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

/**
 * Holds the profile feature's dependencies. IntraDeskApp sets it in onCreate; getDeps throws IllegalStateException
 * until then.
 */
public final class ProfileDepsHolder {

    /**
     * Only names the property for the delegate's error message; the getter signature points at
     * ProfileDeps.
     */
    static final KProperty[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    ProfileDepsHolder.class, "deps", "getDeps()Lprofile/ProfileDeps;", 0))
    };

    public static final ProfileDepsHolder INSTANCE = new ProfileDepsHolder();

    /**
     * Static, so every caller of INSTANCE shares it.
     */
    private static final ReadWriteProperty<Object, ProfileDeps> depsDelegate = Delegates.INSTANCE.notNull();

    private ProfileDepsHolder() {
    }

    public final void setDeps(ProfileDeps value) {
        // Checks for null before storing; calling setDeps again overwrites the previous
        // dependencies.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        depsDelegate.setValue(this, delegates[0], value);
    }

    public final ProfileDeps getDeps() {
        return depsDelegate.getValue(this, delegates[0]);
    }
}
