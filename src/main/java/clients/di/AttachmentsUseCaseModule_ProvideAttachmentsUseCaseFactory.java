/*
 * Static helper that asks a ClientsModule for the attachments use case, passing both repositories
 * through unchanged, and fails through checkNotNullFromProvides if the module returns null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.AttachmentUseCase;

import repository.ClientsRepository;
import files.FilesRepository;

public abstract class AttachmentsUseCaseModule_ProvideAttachmentsUseCaseFactory implements Factory {
    public static AttachmentUseCase provideAttachmentsUseCase(ClientsModule instance, ClientsRepository clientsRepo, FilesRepository filesRepo) {
        return (AttachmentUseCase) Preconditions.checkNotNullFromProvides(instance.provideAttachmentsUseCase(clientsRepo, filesRepo));
    }
}
