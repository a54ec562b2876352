/*
 * Dagger factory for Retrofit: get takes a builder from its provider, and the static provide
 * passes it to the module's buildRetrofit, so the Retrofit reflects however that builder was
 * configured upstream.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit from the shared builder on each get.
 */
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
	private final AppModule module;
	private final Provider<Retrofit.Builder> retrofitBuilderProvider;

	public ProvideRetrofitFactory(AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
		this.module = module;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
	}

	@Override
	public Retrofit get() {
		return provide(module, retrofitBuilderProvider.get());
	}

	public static ProvideRetrofitFactory create(AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
		return new ProvideRetrofitFactory(module, retrofitBuilderProvider);
	}

	public static Retrofit provide(AppModule instance, Retrofit.Builder retrofitBuilder) {
		// If buildRetrofit returns null, checkNotNullFromProvides throws a NullPointerException
		// instead of passing it on.
		return Preconditions.checkNotNullFromProvides(instance.buildRetrofit(retrofitBuilder));
	}
}
