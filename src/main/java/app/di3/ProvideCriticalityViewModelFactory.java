package app.di3;

import app.criticality.CriticalityViewModel;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The criticality screen's view model.
 */
public abstract class ProvideCriticalityViewModelFactory implements Factory<CriticalityViewModel> {

	public static CriticalityViewModel provideCriticalityViewModel(ViewModelModule instance, NetworkHelper networkHelper, SettingsRepository settingsRepository, StateViewModel informer) {
		return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(networkHelper, settingsRepository, informer));
	}
}
