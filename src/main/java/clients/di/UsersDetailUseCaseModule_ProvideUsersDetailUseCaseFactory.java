/*
 * Static helper that asks a ClientsModule for the user detail use case over the repository,
 * failing through checkNotNullFromProvides on null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.ClientCountSource;

import repository.ClientsRepository;

public abstract class UsersDetailUseCaseModule_ProvideUsersDetailUseCaseFactory implements Factory {
    public static ClientCountSource provideUsersDetailUseCase(ClientsModule instance, ClientsRepository clientsRepo) {
        return (ClientCountSource) Preconditions.checkNotNullFromProvides(instance.provideUsersDetailUseCase(clientsRepo));
    }
}
