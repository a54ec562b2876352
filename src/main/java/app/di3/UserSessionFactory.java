package app.di3;

import I7.b_2;
import I7.d_2;
import N8.a_2;
import app.repositories.UserUrlConfigRepository;
import app.task2.UserRepository;

/**
 * Provider of a UserUrlConfigRepository built from the app.task2 UserRepository.
 */
public final class UserSessionFactory implements b_2<UserUrlConfigRepository> {

	private final AppModule module;

	private final a_2<UserRepository> userRepositoryProvider;

	public UserSessionFactory(AppModule module, a_2<UserRepository> userRepositoryProvider) {
		this.module = module;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
	public UserUrlConfigRepository get() {
		return provideUserSession(module, userRepositoryProvider.get());
	}

	/**
	 * Equivalent to calling the constructor.
	 */
	public static UserSessionFactory create(AppModule module, a_2<UserRepository> userRepositoryProvider) {
		return new UserSessionFactory(module, userRepositoryProvider);
	}

	public static UserUrlConfigRepository provideUserSession(AppModule instance, UserRepository userSession) {
		return d_2.e(instance.bindUserUrlRepository(userSession));
	}
}
