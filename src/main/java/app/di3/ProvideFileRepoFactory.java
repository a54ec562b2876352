package app.di3;

import I7.b_2;
import I7.d_2;
import app.files.FilesRepository;
import app.tasks.TaskDetailsRemoteSource;
import o9.G_2;
import app.domain.TaskRepository;
import app.domain.UserRepository;

public abstract class ProvideFileRepoFactory implements b_2<TaskDetailsRemoteSource> {

	/**
	 * Delegates to createAttachmentRepository, which returns a TaskListInteractor over the
	 * app.domain repositories.
	 */
	public static TaskDetailsRemoteSource provide(RepositoryModule instance, TaskRepository taskRepository, FilesRepository filesRepo, UserRepository userRepo, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createAttachmentRepository(taskRepository, filesRepo, userRepo, defaultCoroutineDispatcher));
	}
}
