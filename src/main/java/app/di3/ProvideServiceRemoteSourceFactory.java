/*
 * Creates the task list's remote source through the repository module's
 * createAttachmentRepository. It passes four dependencies: the task, files and user repositories
 * and a coroutine dispatcher.
 */
package app.di3;

import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.tasks.TaskDetailsRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task list's source (TaskListInteractor).
 */
public abstract class ProvideServiceRemoteSourceFactory implements Factory<TaskDetailsRemoteSource> {

	public static TaskDetailsRemoteSource provideServiceRemoteSource(RepositoryModule instance, TaskRepository taskRepository, FilesRepository filesRepo, UserRepository userRepo, CoroutineDispatcher defaultCoroutineDispatcher) {
		// If the module method returns null, injection fails here with a NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.createAttachmentRepository(taskRepository, filesRepo, userRepo, defaultCoroutineDispatcher));
	}
}
