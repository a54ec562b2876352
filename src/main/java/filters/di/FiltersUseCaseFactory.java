/*
 * Gets the ResultMapper use case from the module, throwing NullPointerException if the module's
 * provider returns null.
 */
package filters.di;

import filters.repository.FiltersRepository;

import app.mapper.ResultMapper;

import dagger.internal.Preconditions;

public abstract class FiltersUseCaseFactory implements dagger.internal.Factory {

    public static ResultMapper create(FiltersModule module, FiltersRepository filtersRepo) {
        return (ResultMapper) Preconditions.checkNotNullFromProvides(module.provideFiltersUseCase(filtersRepo));
    }
}
