package app.di3;

import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task repository as the screens' view models and sources read it.
 */
public abstract class ProvideTaskDetailsMapperFactory implements Factory<TaskRepository> {

	public static TaskRepository provideTaskDetailsMapper(ViewModelModule instance, TaskRepository taskRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskRepository(taskRepository));
	}
}
