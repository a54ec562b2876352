/*
 * Turns an app.task2 UserRepository into the app.domain UserRepository by calling
 * ViewModelModule.provideUserRepository, and rejects a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.UserRepository;

public abstract class ProvideUserRepositoryFactory implements Factory<UserRepository> {

	public static UserRepository provide(ViewModelModule instance, app.task2.UserRepository remoteSource) {
		return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(remoteSource));
	}
}
