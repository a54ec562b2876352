package app.di3;

import I7.b_2;
import I7.d_2;
import app.domain.TaskRepository;

public abstract class ProvideTaskRepositoryFactory implements b_2<TaskRepository> {

	/**
	 * Wraps the app.task2 TaskRepository into the app.domain one. The parameter is fully qualified
	 * because the import already claims the simple name.
	 */
	public static TaskRepository provide(ViewModelModule instance, app.task2.TaskRepository remoteSource) {
		return d_2.e(instance.provideTaskRepository(remoteSource));
	}
}
