package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import state.AttachmentRepository;
import app.files.FilesRepository;
import app.location.AnalyticsTracker;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.task2.UserRepository;
import app.list.ListViewModel;

public abstract class ProvideListViewModelFactory implements Factory<ListViewModel> {

	/**
	 * Yields the activity-scoped ListViewModel. The arguments are used only if none exists yet.
	 */
	public static ListViewModel provide(ActivityViewModelModule instance, NetworkHelper networkHelper, AttachmentRepository networkConnectListener, AnalyticsTracker locationDataListener, UserRepository userRepository, SettingsRepository settingsRepository, FilesRepository filesRepo) {
		return Preconditions.checkNotNullFromProvides(instance.obtainListViewModel(networkHelper, networkConnectListener, locationDataListener, userRepository, settingsRepository, filesRepo));
	}
}
