/*
 * Static helper that asks a ClientsModule for the detail use case from both repositories, failing
 * through checkNotNullFromProvides on null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.ClientFileSource;

import repository.ClientsRepository;
import files.FilesRepository;

public abstract class DetailUseCaseModule_ProvideDetailUseCaseFactory implements Factory {
    public static ClientFileSource provideDetailUseCase(ClientsModule instance, ClientsRepository clientsRepo, FilesRepository filesRepo) {
        return (ClientFileSource) Preconditions.checkNotNullFromProvides(instance.provideDetailUseCase(clientsRepo, filesRepo));
    }
}
