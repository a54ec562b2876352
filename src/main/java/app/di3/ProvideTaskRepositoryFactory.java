/*
 * Turns an app.task2 TaskRepository into the app.domain TaskRepository by calling
 * ViewModelModule.provideTaskRepository, and rejects a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.TaskRepository;

public abstract class ProvideTaskRepositoryFactory implements Factory<TaskRepository> {

	public static TaskRepository provide(ViewModelModule instance, app.task2.TaskRepository remoteSource) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskRepository(remoteSource));
	}
}
