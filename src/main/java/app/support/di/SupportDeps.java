/*
 * Lists what the host supplies to the support component: the HTTP client builder, the files and
 * support-user config repositories, the database manager, the remote config, the network status
 * checker and an uploader.
 */
package app.support.di;

import okhttp3.OkHttpClient;

import app.upload.BaseFileUploader;

import config.RemoteConfig;
import files.FilesRepository;
import state.Toggle;
import repository.SupportUserConfigRepository;

import ru.valridex.intradesk.db.data.room.DbManager;

public interface SupportDeps {
    OkHttpClient.Builder getHttpClientBuilder();
    FilesRepository getFilesRepository();
    DbManager getDbManager();
    Toggle getNetworkStatusChecker();
    BaseFileUploader getUploadFilesUseCase();
    RemoteConfig getRemoteConfig();
    SupportUserConfigRepository getSupportUserConfigRepo();
}
