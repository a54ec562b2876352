package app.di3;

import app.task2.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The user repository as the screens read it.
 */
public abstract class ProvideUserMapperFactory implements Factory<UserRepository> {

	public static UserRepository provideUserMapper(ViewModelModule instance, UserRepository userRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideUserRepo(userRepository));
	}
}
