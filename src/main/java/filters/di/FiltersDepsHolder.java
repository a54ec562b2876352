package filters.di;

import d9.H_2;

import d9.Intrinsics;

import d9.u_2;

import g9.a_2;

import g9.d_2;

import app.model2.i_2;

public final class FiltersDepsHolder {

    /**
     * The single property descriptor; getDeps and setDeps both pass it to the delegate.
     */
    static final i_2[] properties = {H_2.f(new u_2(FiltersDepsHolder.class, "deps", "getDeps()Lru/valridex/intradesk/filters/di/FiltersDeps;", 0))};
    public static final FiltersDepsHolder instance = new FiltersDepsHolder();
    private static final d_2 depsDelegate = a_2.a.a();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private FiltersDepsHolder() {
    }

    /**
     * Reads through the delegate, so its behaviour when nothing was set comes from there.
     */
    public final FiltersDeps getDeps() {
        return (FiltersDeps) depsDelegate.a(instance, properties[0]);
    }

    public final void setDeps(FiltersDeps deps) {
        Intrinsics.g(deps, "<set-?>");
        depsDelegate.b(instance, properties[0], (Object) deps);
    }
}
