/*
 * Exposes an app.task2 UserRepository as a SupportUserConfigRepository through
 * AppModule.bindUserRepository, failing with a NullPointerException if the module returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import repository.SupportUserConfigRepository;
import app.task2.UserRepository;

public abstract class ProvideSupportUserConfigFactory implements Factory<SupportUserConfigRepository> {

	public static SupportUserConfigRepository provide(AppModule instance, UserRepository delegate) {
		return Preconditions.checkNotNullFromProvides(instance.bindUserRepository(delegate));
	}
}
