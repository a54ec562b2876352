/*
 * Dagger factory whose get and static provide both call the module's provideHttpClientBuilder,
 * which takes no inputs, so the module is the only thing it stores.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Supplies a new OkHttp client builder (logging at NONE, 60-second timeouts) on each get.
 */
public final class ProvideLoggingLevelFactory implements Factory<OkHttpClient.Builder> {
	private final AppModule module;

	public ProvideLoggingLevelFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public OkHttpClient.Builder get() {
		return provide(module);
	}

	public static ProvideLoggingLevelFactory create(AppModule module) {
		return new ProvideLoggingLevelFactory(module);
	}

	public static OkHttpClient.Builder provide(AppModule instance) {
		// A null builder from the module throws a NullPointerException here.
		return Preconditions.checkNotNullFromProvides(instance.provideHttpClientBuilder());
	}
}
