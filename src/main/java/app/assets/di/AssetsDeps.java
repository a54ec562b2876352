/*
 * Lists what the asset screens take from outside their own component: database, URL config, HTTP
 * builder, files, settings and network state. The generated component reads every getter through a
 * not-null check, so none may return null.
 */
package app.assets.di;

import app.informer.UserSettings;
import files.FilesRepository;
import retrofit2.Retrofit;
import state.Toggle;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;
import ru.valridex.intradesk.db.data.room.DbManager;
import app.config.UserUrlConfigRepository;

public interface AssetsDeps
{
	DbManager getDbManager();

	UserUrlConfigRepository getUserUrlConfigRepo();

	Retrofit.Builder getRetrofitBuilder();

	FilesRepository getFilesRepository();

	AssetsUserConfigRepository assetsUserConfigRepo();

	Toggle getNetworkStatusChecker();

	UserSettings userSettings();

	AssetsSettingsRepository assetsSettingsRepo();
}
