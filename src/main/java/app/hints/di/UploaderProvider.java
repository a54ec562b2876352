/*
 * Static bridge that passes the URL config repository, file-call service, database manager and
 * file manager to the module's provideUploader. It throws if the module returns null, so callers
 * always get a non-null FilesRepository.
 */
package app.hints.di;

import app.config.UserUrlConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.filecall.FileCallService;

import files.FilesRepository;

import ru.valridex.intradesk.db.data.room.DbManager;

import app.storage.FileManager;

public abstract class UploaderProvider implements Factory<FilesRepository> {
  public static FilesRepository provideUploader(UploadModule instance,
      UserUrlConfigRepository userUrlConfigRepo, FileCallService filesRest, DbManager dbManager,
      FileManager saveFileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploader(userUrlConfigRepo, filesRest, dbManager, saveFileManager));
  }
}
