/*
 * Supplies the TagViewModel from ViewModelModule.provideTaskDataViewModel, given the network
 * helper and the app.task2 task repository. provideTagViewModel is a second entry point that just
 * calls provide, so both names share the null check and return the same kind of object.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.task2.TaskRepository;
import app.repeat.NetworkHelper;
import app.tags.TagViewModel;

public abstract class ProvideTagViewModelFactory implements Factory<TagViewModel> {

	public static TagViewModel provide(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskDataViewModel(networkHelper, taskRepository));
	}

	/** The tags screen's view model, as the fragment graph (AppComponent2) asks for it. */
	public static TagViewModel provideTagViewModel(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository) {
		return provide(instance, networkHelper, taskRepository);
	}
}
