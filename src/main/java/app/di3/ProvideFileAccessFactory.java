/*
 * Builds the TaskListViewModel through ViewModelModule.provideTaskListViewModel from the network
 * helper, task details remote source, settings repository and preferences, passed in that order.
 * Only the static provide holds code, and a null from the module throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.tasklist.TaskListViewModel;
import app.tasks.TaskDetailsRemoteSource;
import db.AppPreferences;

public abstract class ProvideFileAccessFactory implements Factory<TaskListViewModel> {

	public static TaskListViewModel provide(ViewModelModule instance, NetworkHelper networkHelper, TaskDetailsRemoteSource taskRemoteSource, SettingsRepository settingsRepository, AppPreferences userPreferences) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskListViewModel(networkHelper, taskRemoteSource, settingsRepository, userPreferences));
	}
}
