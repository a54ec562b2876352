package app.di3;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;
import app.task2.TaskRepository;
import app.ui3.AssetsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The asset picker's view model.
 */
public abstract class ProvideAssetsViewModelFactory implements Factory<AssetsViewModel> {

	public static AssetsViewModel provideAssetsViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository, StateViewModel informer, SearchViewModel searchKeyword) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskSearchViewModel(networkHelper, taskRepository, informer, searchKeyword));
	}
}
