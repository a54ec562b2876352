/*
 * Abstract holder of the one static step that builds the observers picker's ManagerGroupViewModel
 * by passing six dependencies unchanged to the module's provideHistoryViewModel.
 */
package app.di3;

import app.informer.StateViewModel;
import app.managergroup.ManagerGroupViewModel;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import files.FilesRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The observers picker's view model.
 */
public abstract class ProvideManagerGroupViewModelFactory implements Factory<ManagerGroupViewModel> {

	public static ManagerGroupViewModel provideManagerGroupViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, FilesRepository filesRepository, StateViewModel informer) {
		// The arguments keep the order received, TaskRepository before MembersInfoRepo; a null
		// view model is rejected with a NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.provideHistoryViewModel(networkHelper, taskRepository, membersInfoRepo, userPreferences, filesRepository, informer));
	}
}
