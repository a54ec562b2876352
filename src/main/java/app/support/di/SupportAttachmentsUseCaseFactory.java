package app.support.di;

import I7.Factory;
import I7.Preconditions;

import files.FilesRepository;
import repository.TicketRepositoryApi;

import support2.TicketAttachmentsUseCase;

/**
 * The attachments use case receives its own repository instance and does not share one with the
 * detail use case.
 */
public abstract class SupportAttachmentsUseCaseFactory implements Factory<TicketAttachmentsUseCase> {

    public static TicketAttachmentsUseCase provideAttachmentsUseCase(SupportFragmentModule instance,
                                                FilesRepository filesRepo, TicketRepositoryApi supportRepo) {
        return Preconditions.e(instance.createAttachmentsUseCase(filesRepo, supportRepo));
    }
}
