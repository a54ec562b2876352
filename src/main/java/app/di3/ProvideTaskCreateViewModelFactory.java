/*
 * Builds the task creation form's view model from eleven dependencies. They are the task,
 * settings, user and files repositories, TaskDataPreparer, TaskFieldPermissionsApi,
 * ServiceRepository, the file uploader, TaskRemoteSource, the network helper and the
 * StateViewModel informer. No state is kept between calls.
 */
package app.di3;

import app.evmevel.ServiceRepository;
import app.evmevel.TaskDataPreparer;
import app.evmevel.TaskFieldPermissionsApi;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.taskdetail.TaskCreateViewModel;
import app.tasks.TaskRemoteSource;
import app.upload.BaseFileUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task creation form's view model.
 */
public abstract class ProvideTaskCreateViewModelFactory implements Factory<TaskCreateViewModel> {

	/**
	 * The arguments are not checked here. A null dependency reaches the module as it is; only the
	 * module's return value is checked.
	 */
	public static TaskCreateViewModel provideTaskCreateViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, TaskDataPreparer taskDataPreparer, TaskFieldPermissionsApi taskFieldPermissionsApi, ServiceRepository serviceRepository, BaseFileUploader uploadFilesUseCase, TaskRemoteSource taskRemoteSource, StateViewModel informer) {
		// A null from the module raises a NullPointerException during injection.
		return Preconditions.checkNotNullFromProvides(instance.provideTaskEditViewModel(networkHelper, taskRepository, settingsRepository, userRepository, filesRepository, taskDataPreparer, taskFieldPermissionsApi, serviceRepository, uploadFilesUseCase, taskRemoteSource, informer));
	}
}
