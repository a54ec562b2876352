/*
 * Turns the app.task2 TaskRepository into an UploadFilesRepo via
 * AppModule.bindUploadTaskRepository; that is the repository type ProvideAuthFactory's uploader
 * takes.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.upload.UploadFilesRepo;
import app.task2.TaskRepository;

public abstract class ProvideSyncFactory implements Factory<UploadFilesRepo> {

	public static UploadFilesRepo provide(AppModule instance, TaskRepository taskRepository) {
		return Preconditions.checkNotNullFromProvides(instance.bindUploadTaskRepository(taskRepository));
	}
}
