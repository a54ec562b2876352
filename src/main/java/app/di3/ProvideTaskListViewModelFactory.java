package app.di3;

import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.tasklist.TaskListViewModel;
import app.tasks.TaskDetailsRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task list's view model.
 */
public abstract class ProvideTaskListViewModelFactory implements Factory<TaskListViewModel> {

	public static TaskListViewModel provideTaskListViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskDetailsRemoteSource taskListInteractor, SettingsRepository settingsRepository, AppPreferences userPreferences) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskListViewModel(networkHelper, taskListInteractor, settingsRepository, userPreferences));
	}
}
