package app.di3;

import I7.b_2;
import I7.d_2;
import app.repositories.UploadFilesRepo;
import app.task2.TaskRepository;

public abstract class ProvideSyncFactory implements b_2<UploadFilesRepo> {

	/**
	 * UploadFilesRepo is derived from the app.task2 TaskRepository through
	 * bindUploadTaskRepository.
	 */
	public static UploadFilesRepo provide(AppModule instance, TaskRepository taskRepository) {
		return d_2.e(instance.bindUploadTaskRepository(taskRepository));
	}
}
