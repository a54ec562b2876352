package app.di3;

import app.informer.StateViewModel;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import influence.InfluenceViewModel;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The influence screen's view model.
 */
public abstract class ProvideInfluenceViewModelFactory implements Factory<InfluenceViewModel> {

	public static InfluenceViewModel provideInfluenceViewModel(ViewModelModule instance, NetworkHelper networkHelper, SettingsRepository settingsRepository, StateViewModel informer) {
		return Preconditions.checkNotNullFromProvides(instance.provideConfigViewModel(networkHelper, settingsRepository, informer));
	}
}
