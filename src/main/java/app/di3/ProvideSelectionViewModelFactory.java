/*
 * Builds one picker screen's view model by passing seven dependencies to a method of the given
 * module. Nothing is kept between calls, so each call returns whatever the module builds.
 */
package app.di3;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import files.FilesRepository;
import ui.taskselection.SelectionViewModel;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The coordinators picker's view model.
 */
public abstract class ProvideSelectionViewModelFactory implements Factory<SelectionViewModel> {

	/**
	 * The arguments go through in the order they are declared. The module itself is not an
	 * argument; it is the object whose method is called.
	 */
	public static SelectionViewModel provideSelectionViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, FilesRepository filesRepository, StateViewModel informer, SearchViewModel searchKeyword) {
		// checkNotNullFromProvides turns a null from the module into a NullPointerException during
		// injection, so a null view model never reaches the screen.
		return Preconditions.checkNotNullFromProvides(instance.provideTaskFeedViewModel(networkHelper, taskRepository, membersInfoRepo, userPreferences, filesRepository, informer, searchKeyword));
	}
}
