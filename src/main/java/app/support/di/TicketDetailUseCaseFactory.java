/*
 * Static provider that has the module build a new ticket detail use case over the repository,
 * rejecting a null result through Dagger's check.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.TicketRepositoryApi;

import support2.TicketDetailUseCase;

public abstract class TicketDetailUseCaseFactory implements Factory<TicketDetailUseCase> {
    public static TicketDetailUseCase provideTicketDetailUseCase(SupportFragmentModule instance,
            TicketRepositoryApi supportRepo) {
        return Preconditions.checkNotNullFromProvides(instance.createTicketDetailUseCase(supportRepo));
    }
}
