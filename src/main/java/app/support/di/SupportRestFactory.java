/*
 * Static provider that has the module build the REST API from a Retrofit builder, rejecting a null
 * result.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.remote.SupportRestApi;

public abstract class SupportRestFactory implements Factory<SupportRestApi> {

    public static SupportRestApi provideSupportRest(SupportFragmentModule instance,
                                                    Retrofit.Builder retrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.createSupportRest(retrofitBuilder));
    }
}
