package app.di3;

import I7.b_2;
import I7.d_2;
import app.task.model.TaskViewModel;

public abstract class ProvideBaseViewModelFactory implements b_2<TaskViewModel> {

	/**
	 * Yields the activity-scoped TaskViewModel made by the activity's default factory.
	 */
	public static TaskViewModel provide(ActivityViewModelModule instance) {
		return d_2.e(instance.obtainBaseViewModel());
	}
}
