/*
 * Static provider for the support list use case, built by the module over the given ticket
 * repository. A null result is rejected.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repository.TicketRepositoryApi;

import support2.SupportUseCase;

public abstract class SupportUseCaseFactory implements Factory<SupportUseCase> {

    public static SupportUseCase provideSupportUseCase(SupportFragmentModule instance,
            TicketRepositoryApi supportRepo) {
        return Preconditions.checkNotNullFromProvides(instance.createSupportUseCase(supportRepo));
    }
}
