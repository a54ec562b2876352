/*
 * Contract of the upload graph: a factory takes the database manager, URL config repository,
 * Retrofit instance and save path, and the resulting component hands out a files repository.
 */
package app.hints.di;

import app.config.UserUrlConfigRepository;

import files.FilesRepository;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

public interface UploadComponent {
    FilesRepository getUploader();

    interface UploadComponentFactory {
        UploadComponent create(
            DbManager dbManager,
            UserUrlConfigRepository userUrlConfigRepo,
            Retrofit retrofit,
            String savePath
        );
    }
}
