/*
 * Provides one shared factory that turns a base URL and an OkHttp builder into a Retrofit.Builder
 * with Gson conversion.
 */
package app.network;

import okhttp3.OkHttpClient;

import d9.p_2;

import retrofit2.Retrofit;

public final class RetrofitFactory {

    public static final RetrofitFactory instance;

    /** The name the app graph (AppModule) uses for the same instance. */
    public static final RetrofitFactory INSTANCE;

    static {
        instance = new RetrofitFactory();
        INSTANCE = instance;
    }

    private RetrofitFactory() {
    }

    public final Retrofit.Builder createRetrofit(String url, OkHttpClient.Builder cb) {
        p_2.g(url, "url");
        p_2.g(cb, "builder");
        // cb is built here, so later changes to it do not reach this client; the Retrofit.Builder
        // is returned unbuilt so callers can add more before build().
        Retrofit.Builder build = new Retrofit.Builder().baseUrl(url).client(cb.build()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        p_2.f(build, "addConverterFactory(...)");
        return build;
    }
}
