package app.support.di;

import I7.Factory;
import I7.Preconditions;

import repository.TicketRepositoryApi;

import support2.TicketDetailUseCase;

/**
 * Creates a new TicketDetailUseCaseImpl per call, over whatever repository instance the caller
 * passes in.
 */
public abstract class TicketDetailUseCaseFactory implements Factory<TicketDetailUseCase> {
    public static TicketDetailUseCase provideTicketDetailUseCase(SupportFragmentModule instance,
            TicketRepositoryApi supportRepo) {
        return Preconditions.e(instance.createTicketDetailUseCase(supportRepo));
    }
}
