/*
 * Static helper that gets the list use case from a ClientsModule, failing through
 * checkNotNullFromProvides on null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.ClientSource;

import repository.ClientsRepository;

public abstract class ListUseCaseModule_ProvideListUseCaseFactory implements Factory {
    public static ClientSource provideListUseCase(ClientsModule instance, ClientsRepository clientsRepo) {
        return (ClientSource) Preconditions.checkNotNullFromProvides(instance.provideListUseCase(clientsRepo));
    }
}
