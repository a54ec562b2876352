/*
 * Static bridge that asks the module for a file manager for the given save path, and throws if the
 * module returns null.
 */
package app.hints.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.storage.FileManager;

public abstract class SaveFileManagerProvider implements Factory<FileManager> {
  public static FileManager provideSaveFileManager(UploadModule instance, String systemSavePath) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveFileManager(systemSavePath));
  }
}
