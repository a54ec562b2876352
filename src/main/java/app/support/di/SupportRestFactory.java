package app.support.di;

import I7.Factory;
import I7.Preconditions;

import ga.Retrofit;

import rest.SupportRestApi;

/**
 * Returns a new REST API instance per call, built from the given builder.
 */
public abstract class SupportRestFactory implements Factory<SupportRestApi> {

    public static SupportRestApi provideSupportRest(SupportFragmentModule instance,
                                                    Retrofit.Builder retrofitBuilder) {
        return Preconditions.e(instance.createSupportRest(retrofitBuilder));
    }
}
