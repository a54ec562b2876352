/*
 * Builds the upload object graph by hand. getFactory hands out a factory whose create checks its
 * four inputs for null and stores them in a component, together with a fresh UploadModule. Each
 * getUploader call asks the module for a file-call service from the stored Retrofit instance and a
 * SaveFileManager for the stored path. It then passes both, with the stored database manager and
 * URL config repository, to the module to build a FilesRepository.
 */
package app.hints.di;

import app.config.UserUrlConfigRepository;

import dagger.internal.Preconditions;

import app.filecall.FileCallService;

import files.FilesRepository;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

import app.storage.FileManager;

public abstract class ComponentFactories {

    public static UploadComponent.UploadComponentFactory getFactory() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements UploadComponent.UploadComponentFactory {
        @Override
        public UploadComponent create(
            DbManager dbManager,
            UserUrlConfigRepository userUrlConfigRepo,
            Retrofit retrofit,
            String savePath
        ) {
            // Failing here means a null input is reported when the component is created, not later
            // inside getUploader.
            Preconditions.checkNotNull(dbManager);
            Preconditions.checkNotNull(userUrlConfigRepo);
            Preconditions.checkNotNull(retrofit);
            Preconditions.checkNotNull(savePath);
            return new UploadComponentImpl(new UploadModule(), dbManager, userUrlConfigRepo, retrofit, savePath);
        }
    }

    private static final class UploadComponentImpl implements UploadComponent {
        private final UploadComponentImpl uploadComponentImpl = this;
        private final UploadModule uploadModule;
        private final UserUrlConfigRepository userUrlConfigRepo;
        private final Retrofit retrofit;
        private final DbManager dbManager;
        private final String savePath;

        private UploadComponentImpl(
            UploadModule uploadModule,
            DbManager dbManager,
            UserUrlConfigRepository userUrlConfigRepo,
            Retrofit retrofit,
            String savePath
        ) {
            this.uploadModule = uploadModule;
            this.userUrlConfigRepo = userUrlConfigRepo;
            this.retrofit = retrofit;
            this.dbManager = dbManager;
            this.savePath = savePath;
        }

        private FileCallService filesRest() {
            return FilesRestProvider.provideFilesRest(uploadModule, retrofit);
        }

        private FileManager saveFileManager() {
            return SaveFileManagerProvider.provideSaveFileManager(uploadModule, savePath);
        }

        @Override
        public FilesRepository getUploader() {
            // The module's provideUploader and provideSaveFileManager construct new objects each
            // time, so two calls give two separate repositories with separate file managers.
            return UploaderProvider.provideUploader(uploadModule, userUrlConfigRepo, filesRest(), dbManager, saveFileManager());
        }
    }
}
