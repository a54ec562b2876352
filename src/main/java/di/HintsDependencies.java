package di;

import app.config.UserUrlConfigRepository;
import app.task2.SettingsRepository;

import db.AppPreferences;

import retrofit2.Retrofit;

/**
 * Outside dependencies the hints search graph needs (the application component provides them);
 * handed in through HintsDependenciesHolder.
 */
public interface HintsDependencies {
    Retrofit.Builder getRetrofitBuilder();

    UserUrlConfigRepository getUserUrlConfigRepo();

    SettingsRepository getOfflineDataSource();

    AppPreferences getDatabaseHolder();
}
