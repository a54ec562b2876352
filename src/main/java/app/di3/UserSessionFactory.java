/*
 * Dagger factory for a UserUrlConfigRepository: get() pulls an app.task2 UserRepository from its
 * provider and passes it to AppModule.bindUserUrlRepository. Nothing is cached, so every get()
 * asks the provider and the module again. A null from the module throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.config.UserUrlConfigRepository;
import app.task2.UserRepository;

public final class UserSessionFactory implements Factory<UserUrlConfigRepository> {

	private final AppModule module;

	private final Provider<UserRepository> userRepositoryProvider;

	public UserSessionFactory(AppModule module, Provider<UserRepository> userRepositoryProvider) {
		this.module = module;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
	public UserUrlConfigRepository get() {
		return provideUserSession(module, userRepositoryProvider.get());
	}

	public static UserSessionFactory create(AppModule module, Provider<UserRepository> userRepositoryProvider) {
		return new UserSessionFactory(module, userRepositoryProvider);
	}

	/**
	 * Static path that get() uses; code already holding a module and a UserRepository can call it
	 * directly.
	 */
	public static UserUrlConfigRepository provideUserSession(AppModule instance, UserRepository userSession) {
		return Preconditions.checkNotNullFromProvides(instance.bindUserUrlRepository(userSession));
	}
}
