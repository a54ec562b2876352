/*
 * Builds the initiator picker's view model. It takes the same network helper, files, members and
 * task repositories, StateViewModel and SearchViewModel as the coordinators picker, with
 * UserRepository in place of AppPreferences.
 */
package app.di3;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.taskform.TaskFormViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The initiator picker's view model.
 */
public abstract class ProvideTaskFormViewModelFactory implements Factory<TaskFormViewModel> {

	/**
	 * The parameter order here is files, members, user, then task repository, unlike the
	 * coordinators picker's. The module call keeps this order.
	 */
	public static TaskFormViewModel provideTaskFormViewModel(ViewModelModule instance, NetworkHelper networkHelper, FilesRepository filesRepository, MembersInfoRepo membersInfoRepo, UserRepository userRepository, TaskRepository taskRepository, StateViewModel informer, SearchViewModel searchKeyword) {
		// A null from the module throws a NullPointerException during injection.
		return Preconditions.checkNotNullFromProvides(instance.provideDocumentsViewModel(networkHelper, filesRepository, membersInfoRepo, userRepository, taskRepository, informer, searchKeyword));
	}
}
