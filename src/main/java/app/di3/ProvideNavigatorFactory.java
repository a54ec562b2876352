package app.di3;

import I7.b_2;
import I7.d_2;
import app.navigation.Navigator;

public abstract class ProvideNavigatorFactory implements b_2<Navigator> {

	/**
	 * A new Navigator on each call, tied to the module's activity.
	 */
	public static Navigator provide(ActivityViewModelModule instance) {
		return d_2.e(instance.provideNavigator());
	}
}
