/*
 * Dagger factory for the Retrofit.Builder: get pulls one value from each of six providers and
 * passes them, with the module, to the static provide, which calls the module's
 * provideRetrofitBuilder and rejects null. The OkHttp builder, the authenticator and the two
 * interceptors come from their own bindings, so the Retrofit builder is assembled from whatever
 * those providers return at the moment of the call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import app.network.AuthInterceptor;
import app.network.LocaleInterceptor;
import app.network.RefreshTokenAuthenticator;
import db.AppPreferences;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit builder on the base URI, with the cache, interceptors and authenticator.
 */
public final class ProvideHttpClientBuilderFactory implements Factory<Retrofit.Builder> {
	/**
	 * The module whose provideRetrofitBuilder does the assembly.
	 */
	private final AppModule module;
	private final Provider<Application> applicationProvider;
	private final Provider<AppPreferences> userPreferencesProvider;
	/**
	 * Source of the OkHttpClient.Builder that the Retrofit builder is set up around.
	 */
	private final Provider<OkHttpClient.Builder> builderProvider;
	private final Provider<RefreshTokenAuthenticator> authenticatorProvider;
	private final Provider<AuthInterceptor> interceptorProvider;
	private final Provider<LocaleInterceptor> localeInterceptorProvider;

	/**
	 * Stores the providers only; none of them is called until get, so constructing the factory
	 * builds no client.
	 */
	public ProvideHttpClientBuilderFactory(AppModule module, Provider<Application> applicationProvider, Provider<AppPreferences> userPreferencesProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<RefreshTokenAuthenticator> authenticatorProvider, Provider<AuthInterceptor> interceptorProvider, Provider<LocaleInterceptor> localeInterceptorProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.userPreferencesProvider = userPreferencesProvider;
		this.builderProvider = builderProvider;
		this.authenticatorProvider = authenticatorProvider;
		this.interceptorProvider = interceptorProvider;
		this.localeInterceptorProvider = localeInterceptorProvider;
	}

	@Override
	public Retrofit.Builder get() {
		// Each provider is queried once per call, in parameter order; if a provider is unscoped,
		// every get yields a builder over fresh interceptors and a fresh client builder.
		return provide(module, applicationProvider.get(), userPreferencesProvider.get(), builderProvider.get(), authenticatorProvider.get(), interceptorProvider.get(), localeInterceptorProvider.get());
	}

	public static ProvideHttpClientBuilderFactory create(AppModule module, Provider<Application> applicationProvider, Provider<AppPreferences> userPreferencesProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<RefreshTokenAuthenticator> authenticatorProvider, Provider<AuthInterceptor> interceptorProvider, Provider<LocaleInterceptor> localeInterceptorProvider) {
		return new ProvideHttpClientBuilderFactory(module, applicationProvider, userPreferencesProvider, builderProvider, authenticatorProvider, interceptorProvider, localeInterceptorProvider);
	}

	public static Retrofit.Builder provide(AppModule instance, Application application, AppPreferences userPreferences, OkHttpClient.Builder builder, RefreshTokenAuthenticator authenticator, AuthInterceptor interceptor, LocaleInterceptor localeInterceptor) {
		// A null builder from the module becomes a NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(application, userPreferences, builder, authenticator, interceptor, localeInterceptor));
	}
}
