/*
 * Services the clients feature takes from its host: the file and task repositories, client
 * settings, user URL config, the database manager, a network status toggle and a Retrofit builder.
 * DaggerClientsComponent reads each one through these getters whenever it builds an object.
 */
package clients.di;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

import state.Toggle;
import repository.ClientsSettingsRepository;
import repository.TaskLiteRepository;
import files.FilesRepository;
import app.config.UserUrlConfigRepository;

public interface ClientsDeps {
    FilesRepository getFilesRepository();

    Retrofit.Builder getRetrofitBuilder();

    DbManager getDbManager();

    Toggle getNetworkStatusChecker();

    UserUrlConfigRepository getUserUrlConfigRepo();

    TaskLiteRepository getTaskLiteRepository();

    ClientsSettingsRepository getClientsSettingsRepository();
}
