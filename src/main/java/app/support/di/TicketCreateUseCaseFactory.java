package app.support.di;

import I7.Factory;
import I7.Preconditions;

import repository.TicketRepositoryApi;

import support2.TicketCreateUseCase;

/**
 * Provides the create-ticket use case; the module wraps the repository in
 * SupportTicketRepositoryImpl.
 */
public abstract class TicketCreateUseCaseFactory implements Factory<TicketCreateUseCase> {

    public static TicketCreateUseCase provideTicketCreateUseCase(SupportFragmentModule instance,
            TicketRepositoryApi supportRepo) {
        return Preconditions.e(instance.createTicketCreateUseCase(supportRepo));
    }
}
