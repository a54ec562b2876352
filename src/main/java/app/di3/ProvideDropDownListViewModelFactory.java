/*
 * Abstract holder of the one static step that builds the client picker's DropDownListViewModel by
 * forwarding six dependencies to the module's provideCommentsViewModel.
 */
package app.di3;

import app.informer.StateViewModel;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import dropdown.DropDownListViewModel;
import files.FilesRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The client picker's view model.
 */
public abstract class ProvideDropDownListViewModelFactory implements Factory<DropDownListViewModel> {

	public static DropDownListViewModel provideDropDownListViewModel(ViewModelModule instance, NetworkHelper networkHelper, FilesRepository filesRepository, MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, TaskRepository taskRepository, StateViewModel informer) {
		// The arguments pass through in the order they arrive; a null view model fails with a
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.provideCommentsViewModel(networkHelper, filesRepository, membersInfoRepo, userPreferences, taskRepository, informer));
	}
}
