package app.di3;

import app.repeat.NetworkHelper;
import app.statuses.StatusesViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The statuses screen's view model.
 */
public abstract class ProvideStatusesViewModelFactory implements Factory<StatusesViewModel> {

	public static StatusesViewModel provideStatusesViewModel(ViewModelModule instance, NetworkHelper networkHelper) {
		return Preconditions.checkNotNullFromProvides(instance.provideReferenceViewModel(networkHelper));
	}
}
