package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.navigation.Navigator;

public abstract class ProvideNavigatorFactory implements Factory<Navigator> {

	/**
	 * A new Navigator on each call, tied to the module's activity.
	 */
	public static Navigator provide(ActivityViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
	}
}
