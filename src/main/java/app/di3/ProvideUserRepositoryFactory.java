package app.di3;

import I7.b_2;
import I7.d_2;
import app.domain.UserRepository;

public abstract class ProvideUserRepositoryFactory implements b_2<UserRepository> {

	/**
	 * Wraps the app.task2 UserRepository into the app.domain one, qualified for the same reason as
	 * in ProvideTaskRepositoryFactory.
	 */
	public static UserRepository provide(ViewModelModule instance, app.task2.UserRepository remoteSource) {
		return d_2.e(instance.provideUserRepository(remoteSource));
	}
}
