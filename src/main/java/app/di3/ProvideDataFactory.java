/*
 * Exposes an app.task2 TaskRepository as a TaskLiteRepository via AppModule.bindTaskRepository,
 * rejecting a null result with a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import repository.TaskLiteRepository;
import app.task2.TaskRepository;

public abstract class ProvideDataFactory implements Factory<TaskLiteRepository> {

	public static TaskLiteRepository provide(AppModule instance, TaskRepository delegate) {
		return Preconditions.checkNotNullFromProvides(instance.bindTaskRepository(delegate));
	}
}
