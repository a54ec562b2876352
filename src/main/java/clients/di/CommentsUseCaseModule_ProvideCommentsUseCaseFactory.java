/*
 * Static helper that gets the comments use case from a ClientsModule and fails through
 * checkNotNullFromProvides on a null result.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.ClientUseCase;

import repository.ClientsRepository;

public abstract class CommentsUseCaseModule_ProvideCommentsUseCaseFactory implements Factory {
    public static ClientUseCase provideCommentsUseCase(ClientsModule instance, ClientsRepository clientsRepo) {
        return (ClientUseCase) Preconditions.checkNotNullFromProvides(instance.provideCommentsUseCase(clientsRepo));
    }
}
