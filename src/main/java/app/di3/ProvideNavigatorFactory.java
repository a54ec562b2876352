/*
 * Returns a new AuthConfigManager per call from ActivityViewModelModule.provideNavigator, built
 * around the activity; a null result is rejected.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.AuthConfigManager;

public abstract class ProvideNavigatorFactory implements Factory<AuthConfigManager> {

	public static AuthConfigManager provide(ActivityViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
	}
}
