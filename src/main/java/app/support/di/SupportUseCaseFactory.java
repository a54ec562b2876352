package app.support.di;

import I7.Factory;
import I7.Preconditions;

import repository.TicketRepositoryApi;

import support2.SupportUseCase;

/**
 * Creates a new SupportUseCaseImpl per call over the given repository.
 */
public abstract class SupportUseCaseFactory implements Factory<SupportUseCase> {

    public static SupportUseCase provideSupportUseCase(SupportFragmentModule instance,
            TicketRepositoryApi supportRepo) {
        return Preconditions.e(instance.createSupportUseCase(supportRepo));
    }
}
