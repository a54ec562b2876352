/*
 * Abstract holder of the one static step that builds the ExecutorPickerViewModel by forwarding six
 * dependencies, in their given order, to the module's provideAttachmentsViewModel.
 */
package app.di3;

import app.informer.StateViewModel;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import executors.ExecutorPickerViewModel;
import files.FilesRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The executor picker's view model.
 */
public abstract class ProvideExecutorPickerViewModelFactory implements Factory<ExecutorPickerViewModel> {

	public static ExecutorPickerViewModel provideExecutorPickerViewModel(ViewModelModule instance, NetworkHelper networkHelper, FilesRepository filesRepository, MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, TaskRepository taskRepository, StateViewModel informer) {
		// checkNotNullFromProvides throws a NullPointerException if the module returns null, so
		// injection fails at the call instead of handing out null.
		return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsViewModel(networkHelper, filesRepository, membersInfoRepo, userPreferences, taskRepository, informer));
	}
}
