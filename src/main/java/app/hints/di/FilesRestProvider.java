/*
 * Static bridge that asks the module for the file-call service built from a Retrofit instance, and
 * throws if the module returns null.
 */
package app.hints.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.filecall.FileCallService;

import retrofit2.Retrofit;

public abstract class FilesRestProvider implements Factory<FileCallService> {
  public static FileCallService provideFilesRest(UploadModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesRest(retrofit));
  }
}
