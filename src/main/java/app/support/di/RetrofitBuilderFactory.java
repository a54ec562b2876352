package app.support.di;

import C9.z_2;

import I7.Factory;
import I7.Preconditions;

import ga.Retrofit;

/**
 * Holder for the static provider; the class is abstract and never instantiated here.
 */
public abstract class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    public static Retrofit.Builder provideRetrofitBuilder(SupportFragmentModule instance,
                                                         z_2.a_2 builder) {
        return Preconditions.e(instance.createRetrofitBuilder(builder));
    }
}
