/*
 * Creates the pieces of the upload graph. Retrofit turns the FileCallService interface into a
 * service, a SaveFileManager is made for a path, and FilesRepositoryImpl joins the URL config
 * repository, that service, the database manager and a file manager. Each method rejects null
 * arguments with Kotlin's parameter checks before building anything.
 */
package app.hints.di;

import app.config.UserUrlConfigRepository;

import app.filecall.FileCallService;

import files.FilesRepository;

import app.files2.FilesRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

import app.storage.FileManager;
import app.storage.SaveFileManager;

public final class UploadModule {

    public final FilesRepository provideUploader(
        UserUrlConfigRepository userUrlConfigRepo,
        FileCallService filesRest,
        DbManager dbManager,
        FileManager saveFileManager
    ) {
        Intrinsics.checkNotNullParameter(userUrlConfigRepo, "userUrlConfigRepo");
        Intrinsics.checkNotNullParameter(filesRest, "filesRest");
        Intrinsics.checkNotNullParameter(dbManager, "dbManager");
        Intrinsics.checkNotNullParameter(saveFileManager, "saveFileManager");
        // The fifth parameter (the dispatcher) keeps its default value
        return new FilesRepositoryImpl(
            userUrlConfigRepo,
            filesRest,
            dbManager,
            saveFileManager
        );
    }

    public final FileCallService provideFilesRest(Retrofit retrofitInstance) {
        Intrinsics.checkNotNullParameter(retrofitInstance, "retrofitInstance");
        // Retrofit builds the implementation from the interface's declarations; the next check
        // makes a null result fail here, labelled create(...).
        FileCallService filesRest = retrofitInstance.create(FileCallService.class);
        Intrinsics.checkNotNullExpressionValue(filesRest, "create(...)");
        return filesRest;
    }

    public final FileManager provideSaveFileManager(String systemSavePath) {
        Intrinsics.checkNotNullParameter(systemSavePath, "systemSavePath");
        return new SaveFileManager(systemSavePath);
    }
}
