package app.di3;

import app.repeat.NetworkHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import priority.PriorityViewModel;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The priority screen's view model.
 */
public abstract class ProvidePriorityViewModelFactory implements Factory<PriorityViewModel> {

	public static PriorityViewModel providePriorityViewModel(ViewModelModule instance, NetworkHelper networkHelper) {
		return Preconditions.checkNotNullFromProvides(instance.provideCatalogViewModel(networkHelper));
	}
}
