/*
 * Builds the EmployeeViewModel through obtainListViewModel, keeping the order of the six
 * arguments. The AttachmentRepository and AnalyticsTracker arrive under the names
 * networkConnectListener and locationDataListener, the same names the module uses. Since the view
 * model lives in the activity's store, only the first call for that store constructs one.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import state.AttachmentRepository;
import files.FilesRepository;
import app.location.AnalyticsTracker;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.task2.UserRepository;
import app.employee.EmployeeViewModel;

public abstract class ProvideListViewModelFactory implements Factory<EmployeeViewModel> {

	public static EmployeeViewModel provide(ActivityViewModelModule instance, NetworkHelper networkHelper, AttachmentRepository networkConnectListener, AnalyticsTracker locationDataListener, UserRepository userRepository, SettingsRepository settingsRepository, FilesRepository filesRepo) {
		return Preconditions.checkNotNullFromProvides(instance.obtainListViewModel(networkHelper, networkConnectListener, locationDataListener, userRepository, settingsRepository, filesRepo));
	}
}
