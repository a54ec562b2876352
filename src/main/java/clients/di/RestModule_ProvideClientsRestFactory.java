/*
 * Static helper that has a ClientsModule create the REST API from a Retrofit builder, failing on a
 * null result.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.api.ClientApi2;

import retrofit2.Retrofit;

public abstract class RestModule_ProvideClientsRestFactory implements Factory {
    public static ClientApi2 provideClientsRest(ClientsModule instance, Retrofit.Builder retrofitBuilder) {
        return (ClientApi2) Preconditions.checkNotNullFromProvides(instance.provideClientsRest(retrofitBuilder));
    }
}
