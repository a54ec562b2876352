/*
 * Dagger factory for ApiService2: each get pulls a Retrofit from its provider and passes it to the
 * module's provideNetworkApi through the static provide, which the component can also call without
 * an instance.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.network.ApiService2;
import retrofit2.Retrofit;

/**
 * Supplies the ApiService2 created on the shared Retrofit.
 */
public final class ApiService2Factory implements Factory<ApiService2> {
	private final AppModule module;
	private final Provider<Retrofit> retrofitProvider;

	public ApiService2Factory(AppModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public ApiService2 get() {
		return provide(module, retrofitProvider.get());
	}

	public static ApiService2Factory create(AppModule module, Provider<Retrofit> retrofitProvider) {
		return new ApiService2Factory(module, retrofitProvider);
	}

	public static ApiService2 provide(AppModule instance, Retrofit retrofit) {
		// A null from provideNetworkApi fails here with a NullPointerException instead of reaching
		// the callers.
		return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi(retrofit));
	}
}
