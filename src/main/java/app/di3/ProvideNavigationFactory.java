package app.di3;

import app.informer.ScreenNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The navigator of the module's screen.
 */
public abstract class ProvideNavigationFactory implements Factory<ScreenNavigator> {

	public static ScreenNavigator provideNavigation(ViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideNavigation());
	}
}
