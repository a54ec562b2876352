/*
 * Builds a TaskDetailsRemoteSource by passing the task, files and user repositories and a
 * dispatcher, unchanged and in the same order, to RepositoryModule.createAttachmentRepository,
 * which wraps them in a TaskListInteractor. A null result throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;
import app.tasks.TaskDetailsRemoteSource;
import kotlinx.coroutines.CoroutineDispatcher;
import app.domain.TaskRepository;
import app.domain.UserRepository;

public abstract class ProvideFileRepoFactory implements Factory<TaskDetailsRemoteSource> {

	public static TaskDetailsRemoteSource provide(RepositoryModule instance, TaskRepository taskRepository, FilesRepository filesRepo, UserRepository userRepo, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createAttachmentRepository(taskRepository, filesRepo, userRepo, defaultCoroutineDispatcher));
	}
}
