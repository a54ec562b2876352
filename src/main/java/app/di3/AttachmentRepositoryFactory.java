/*
 * Dagger factory binding AttachmentRepository to what the module's
 * provideNetworkConnectListenerImpl builds from the Application. Its get resolves the application
 * through the provider at call time, not at construction, and forwards it to the static provide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import state.AttachmentRepository;

/**
 * Supplies the network connection listener built from the application.
 */
public final class AttachmentRepositoryFactory implements Factory<AttachmentRepository> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	/**
	 * Only stores the module and the provider; nothing is resolved until get.
	 */
	public AttachmentRepositoryFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AttachmentRepository get() {
		return provide(module, applicationProvider.get());
	}

	public static AttachmentRepositoryFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new AttachmentRepositoryFactory(module, applicationProvider);
	}

	public static AttachmentRepository provide(AppModule instance, Application application) {
		// Rejects a null result with a NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectListenerImpl(application));
	}
}
