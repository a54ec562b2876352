/*
 * Static provider that passes the HTTP client builder to the module and fails with a
 * NullPointerException if the module returns null.
 */
package app.support.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    public static Retrofit.Builder provideRetrofitBuilder(SupportFragmentModule instance,
                                                         OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(instance.createRetrofitBuilder(builder));
    }
}
