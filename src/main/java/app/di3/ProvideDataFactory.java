package app.di3;

import I7.b_2;
import I7.d_2;
import app.tasklite.TaskLiteRepository;
import app.task2.TaskRepository;

public abstract class ProvideDataFactory implements b_2<TaskLiteRepository> {

	/**
	 * Exposes the app.task2 TaskRepository as a TaskLiteRepository through bindTaskRepository.
	 */
	public static TaskLiteRepository provide(AppModule instance, TaskRepository delegate) {
		return d_2.e(instance.bindTaskRepository(delegate));
	}
}
