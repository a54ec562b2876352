/*
 * Abstract holder of the static step that hands the UserRepository to the module's bindArticleUser
 * and returns the result as a UserConfigRepository, throwing a NullPointerException if it is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repository.UserConfigRepository;
import app.task2.UserRepository;

public abstract class ProvideArticleUserSourceFactory implements Factory<UserConfigRepository> {

	/**
	 * Exposes the app.task2 UserRepository as the articles' UserConfigRepository.
	 */
	public static UserConfigRepository provide(AppModule instance, UserRepository userRepository) {
		return Preconditions.checkNotNullFromProvides(instance.bindArticleUser(userRepository));
	}
}
