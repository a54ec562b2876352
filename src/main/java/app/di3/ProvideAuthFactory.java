package app.di3;

import I7.b_2;
import I7.d_2;
import app.repositories.UploadFilesRepo;
import app.upload.BaseFileUploader;
import o9.G_2;

public abstract class ProvideAuthFactory implements b_2<BaseFileUploader> {

	/**
	 * The uploader sits on an UploadFilesRepo, which ProvideSyncFactory derives from the app.task2
	 * TaskRepository.
	 */
	public static BaseFileUploader provide(AppModule instance, UploadFilesRepo repository, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.provideUploadFilesUseCase(repository, defaultCoroutineDispatcher));
	}
}
