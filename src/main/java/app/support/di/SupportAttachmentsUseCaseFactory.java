/*
 * Static provider that asks the module for the attachments use case, built over the files
 * repository and the ticket repository, and rejects a null result through Dagger's provider check.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import files.FilesRepository;
import app.repository.TicketRepositoryApi;

import support2.TicketAttachmentsUseCase;

public abstract class SupportAttachmentsUseCaseFactory implements Factory<TicketAttachmentsUseCase> {

    public static TicketAttachmentsUseCase provideAttachmentsUseCase(SupportFragmentModule instance,
                                                FilesRepository filesRepo, TicketRepositoryApi supportRepo) {
        return Preconditions.checkNotNullFromProvides(instance.createAttachmentsUseCase(filesRepo, supportRepo));
    }
}
