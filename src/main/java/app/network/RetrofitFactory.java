package app.network;

import C9.z_2;

import d9.p_2;

import ga.y_2;

public final class RetrofitFactory {

    public static final RetrofitFactory instance;

    static {
        instance = new RetrofitFactory();
    }

    private RetrofitFactory() {
    }

    /**
     * Each call starts a new y_2.b_2 chain from url and cb.c(); nothing is cached between calls.
     */
    public final y_2.b_2 createRetrofit(String url, z_2.a_2 cb) {
        p_2.g(url, "url");
        p_2.g(cb, "builder");
        y_2.b_2 build = new y_2.b_2().c(url).f(cb.c()).a(ha.a_2.f());
        p_2.f(build, "addConverterFactory(...)");
        return build;
    }
}
