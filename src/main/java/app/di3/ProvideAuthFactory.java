/*
 * Gets a BaseFileUploader from AppModule.provideFileUploader, passing the upload repository and
 * the coroutine dispatcher. A null result throws a NullPointerException through
 * checkNotNullFromProvides.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.upload.UploadFilesRepo;
import app.upload.BaseFileUploader;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ProvideAuthFactory implements Factory<BaseFileUploader> {

	public static BaseFileUploader provide(AppModule instance, UploadFilesRepo repository, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.provideFileUploader(repository, defaultCoroutineDispatcher));
	}
}
