/*
 * Objects the articles component takes from outside instead of creating itself: networking, URL
 * and user configuration, files, database, settings and a network status toggle. The component
 * calls these getters each time it builds something and rejects null results.
 */
package articles.di;

import app.repository.SettingsRepository;
import app.repository.UserConfigRepository;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

import state.Toggle;
import files.FilesRepository;
import app.config.UserUrlConfigRepository;

public interface ArticlesDeps {

    Retrofit.Builder getRetrofitBuilder();

    UserUrlConfigRepository getUserUrlConfigRepo();

    FilesRepository getFilesRepository();

    DbManager getDbManager();

    SettingsRepository getSettingsRepo();

    UserConfigRepository getUserConfigRepo();

    Toggle getNetworkStatusChecker();
}
