package app.di3;

import I7.b_2;
import I7.d_2;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.tasklist.TaskListViewModel;
import app.tasks.TaskDetailsRemoteSource;
import db.AppPreferences;

public abstract class ProvideFileAccessFactory implements b_2<TaskListViewModel> {

	/**
	 * Yields a TaskListViewModel. Its remote source is a TaskDetailsRemoteSource, and
	 * AppPreferences arrives under the name userPreferences.
	 */
	public static TaskListViewModel provide(ViewModelModule instance, NetworkHelper networkHelper, TaskDetailsRemoteSource taskRemoteSource, SettingsRepository settingsRepository, AppPreferences userPreferences) {
		return d_2.e(instance.provideTaskListViewModel(networkHelper, taskRemoteSource, settingsRepository, userPreferences));
	}
}
