/*
 * Static provider that has the module build the ticket repository from the database manager, files
 * repository, remote config, REST API and support-user config repository, and rejects a null
 * result.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.RemoteConfig;
import files.FilesRepository;
import repository.SupportUserConfigRepository;
import app.repository.TicketRepositoryApi;
import app.remote.SupportRestApi;

import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class SupportRepositoryFactory implements Factory<TicketRepositoryApi> {
    public static TicketRepositoryApi provideSupportRepository(SupportFragmentModule instance,
                                                               DbManager manager, FilesRepository filesRepo, RemoteConfig remoteConfig, SupportRestApi supportRest,
                                                               SupportUserConfigRepository supportUserConfigRepo) {
        // Returns a new repository on each call. The arguments reach the module in the same order.
        return Preconditions.checkNotNullFromProvides(instance.createSupportRepository(manager, filesRepo, remoteConfig, supportRest, supportUserConfigRepo));
    }
}
