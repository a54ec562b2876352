package app.di3;

import I7.b_2;
import I7.d_2;
import app.domain.TaskRepository;
import app.repeat.NetworkHelper;
import app.tags.TagViewModel;

/**
 * Holds only the static provide method; being abstract, it is never instantiated.
 */
public abstract class ProvideTagViewModelFactory implements b_2<TagViewModel> {

	/**
	 * Produces a TagViewModel even though the module method is named provideTaskDataViewModel.
	 * TaskRepository here is the app.domain type.
	 */
	public static TagViewModel provide(ViewModelModule instance, NetworkHelper networkHelper, TaskRepository taskRepository) {
		return d_2.e(instance.provideTaskDataViewModel(networkHelper, taskRepository));
	}
}
