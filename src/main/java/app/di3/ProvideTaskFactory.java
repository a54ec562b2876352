/*
 * Builds the TaskCreateViewModel through ViewModelModule.provideTaskEditViewModel. Eleven
 * dependencies pass straight through in the same order: network helper, then the task, settings,
 * user and files repositories, then the task data preparer, field permissions, service repository,
 * uploader, task remote source and the StateViewModel named informerRepository. Unlike the
 * TaskDetailViewModel factory, it takes no TaskFormRepository, AnalyticsTracker or
 * AttachmentRepository. A null from the module throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repeat.NetworkHelper;
import app.evmevel.ServiceRepository;
import app.evmevel.TaskDataPreparer;
import app.evmevel.TaskFieldPermissionsApi;
import app.informer.StateViewModel;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.taskdetail.TaskCreateViewModel;
import app.tasks.TaskRemoteSource;
import app.upload.BaseFileUploader;
import files.FilesRepository;

public abstract class ProvideTaskFactory implements Factory<TaskCreateViewModel> {

	public static TaskCreateViewModel provide(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, TaskDataPreparer taskDataPreparer, TaskFieldPermissionsApi taskFieldPermissionsApi, ServiceRepository serviceRepository, BaseFileUploader uploadFilesUseCase, TaskRemoteSource taskRemoteSource, StateViewModel informerRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskEditViewModel(networkHelper, taskRepository, settingsRepository, userRepository, filesRepository, taskDataPreparer, taskFieldPermissionsApi, serviceRepository, uploadFilesUseCase, taskRemoteSource, informerRepository));
	}
}
