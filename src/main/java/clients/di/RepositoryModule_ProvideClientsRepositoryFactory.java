/*
 * Static helper that asks a ClientsModule to build the clients repository from the REST API and
 * four host services.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.api.ClientApi2;

import repository.ClientsRepository;
import repository.ClientsSettingsRepository;
import files.FilesRepository;
import app.config.UserUrlConfigRepository;

import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class RepositoryModule_ProvideClientsRepositoryFactory implements Factory {
    /**
     * All five inputs go to the module unchanged; checkNotNullFromProvides throws if the module
     * hands back null.
     */
    public static ClientsRepository provideClientsRepository(ClientsModule instance, ClientApi2 clientsRest, UserUrlConfigRepository userUrlConfigRepo, ClientsSettingsRepository clientsSettingsRepo, FilesRepository filesRepo, DbManager dbManager) {
        return (ClientsRepository) Preconditions.checkNotNullFromProvides(instance.provideClientsRepository(clientsRest, userUrlConfigRepo, clientsSettingsRepo, filesRepo, dbManager));
    }
}
