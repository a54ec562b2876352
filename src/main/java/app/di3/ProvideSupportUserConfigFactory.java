package app.di3;

import I7.b_2;
import I7.d_2;
import app.support.SupportUserConfigRepository;
import app.task2.UserRepository;

/**
 * Holds only the static provide method; being abstract, it is never instantiated.
 */
public abstract class ProvideSupportUserConfigFactory implements b_2<SupportUserConfigRepository> {

	/**
	 * Exposes the app.task2 UserRepository as a SupportUserConfigRepository through
	 * bindUserRepository.
	 */
	public static SupportUserConfigRepository provide(AppModule instance, UserRepository delegate) {
		return d_2.e(instance.bindUserRepository(delegate));
	}
}
