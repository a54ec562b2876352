/*
 * Forwards to ActivityViewModelModule.obtainBaseViewModel, so the TaskViewModel comes from the
 * activity's ViewModelStore and repeated calls get the same instance.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.task.model.TaskViewModel;

public abstract class ProvideBaseViewModelFactory implements Factory<TaskViewModel> {

	public static TaskViewModel provide(ActivityViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.obtainBaseViewModel());
	}
}
