/*
 * Static provider that has the module build a new create-ticket use case over the repository,
 * rejecting a null result through Dagger's check.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.TicketRepositoryApi;

import support2.TicketCreateUseCase;

public abstract class TicketCreateUseCaseFactory implements Factory<TicketCreateUseCase> {

    public static TicketCreateUseCase provideTicketCreateUseCase(SupportFragmentModule instance,
            TicketRepositoryApi supportRepo) {
        return Preconditions.checkNotNullFromProvides(instance.createTicketCreateUseCase(supportRepo));
    }
}
