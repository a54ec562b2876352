/*
 * Assembles the task card's view model from fourteen dependencies. These are the creation form's
 * eleven plus MembersInfoRepo, AnalyticsTracker and AttachmentRepository: the same repositories,
 * preparer, permissions, uploader, remote source and StateViewModel, with 11 + 3 = 14.
 */
package app.di3;

import app.evmevel.ServiceRepository;
import app.evmevel.TaskDataPreparer;
import app.evmevel.TaskFieldPermissionsApi;
import app.informer.StateViewModel;
import app.location.AnalyticsTracker;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.taskdetail.TaskDetailViewModel;
import app.tasks.TaskRemoteSource;
import app.upload.BaseFileUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;
import state.AttachmentRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task card's view model.
 */
public abstract class ProvideTaskDetailViewModelFactory implements Factory<TaskDetailViewModel> {

	/**
	 * The parameter order differs from the creation factory's: MembersInfoRepo follows
	 * TaskRepository, and the uploader comes before ServiceRepository. Each of the fourteen types
	 * appears only once, so a call with its arguments in the wrong order fails to compile instead
	 * of passing the wrong object.
	 */
	public static TaskDetailViewModel provideTaskDetailViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, MembersInfoRepo membersInfoRepo, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, AnalyticsTracker analyticsTracker, BaseFileUploader uploadFilesUseCase, ServiceRepository serviceRepository, TaskDataPreparer taskDataPreparer, TaskFieldPermissionsApi taskFieldPermissionsApi, TaskRemoteSource taskRemoteSource, AttachmentRepository attachmentRepository, StateViewModel informer) {
		// If the module returns null, a NullPointerException is thrown here.
		return Preconditions.checkNotNullFromProvides(instance.provideTaskDetailsViewModel(networkHelper, taskRepository, membersInfoRepo, settingsRepository, userRepository, filesRepository, analyticsTracker, uploadFilesUseCase, serviceRepository, taskDataPreparer, taskFieldPermissionsApi, taskRemoteSource, attachmentRepository, informer));
	}
}
