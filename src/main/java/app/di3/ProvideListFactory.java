/*
 * Builds the TaskDetailViewModel through ViewModelModule.provideTaskEditorViewModel. All fourteen
 * dependencies, from the network helper to the StateViewModel passed as informerRepository, go
 * through unchanged and in the same order. Adding or moving a dependency therefore means changing
 * this parameter list, the call and the module method together. A null from the module ends in a
 * NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;
import state.AttachmentRepository;
import app.informer.StateViewModel;
import app.location.AnalyticsTracker;
import app.repeat.NetworkHelper;
import app.evmevel.ServiceRepository;
import app.evmevel.TaskDataPreparer;
import app.evmevel.TaskFieldPermissionsApi;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.taskdetail.TaskDetailViewModel;
import app.tasks.TaskRemoteSource;
import app.upload.BaseFileUploader;
import app.domain.TaskFormRepository;

public abstract class ProvideListFactory implements Factory<TaskDetailViewModel> {

	/**
	 * The repositories here come from app.task2 except TaskFormRepository, which comes from
	 * app.domain. The uploader is of the BaseFileUploader type that ProvideAuthFactory produces.
	 */
	public static TaskDetailViewModel provide(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, TaskFormRepository taskFormRepository, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, AnalyticsTracker analyticsTracker, BaseFileUploader uploadFilesUseCase, ServiceRepository serviceRepository, TaskDataPreparer taskDataPreparer, TaskFieldPermissionsApi taskFieldPermissionsApi, TaskRemoteSource taskRemoteSource, AttachmentRepository attachmentRepository, StateViewModel informerRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskEditorViewModel(networkHelper, taskRepository, taskFormRepository, settingsRepository, userRepository, filesRepository, analyticsTracker, uploadFilesUseCase, serviceRepository, taskDataPreparer, taskFieldPermissionsApi, taskRemoteSource, attachmentRepository, informerRepository));
	}
}
