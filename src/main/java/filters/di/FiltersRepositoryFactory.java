/*
 * Hook the component uses for the repository: delegates to the module, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package filters.di;

import filters.api.FiltersRest;

import filters.repository.FiltersRepository;

import app.config.UserUrlConfigRepository;

import dagger.internal.Preconditions;

public abstract class FiltersRepositoryFactory implements dagger.internal.Factory {

    public static FiltersRepository create(FiltersModule module, FiltersRest filtersRest, UserUrlConfigRepository userUrlConfigRepo) {
        return (FiltersRepository) Preconditions.checkNotNullFromProvides(module.provideFiltersRepository(filtersRest, userUrlConfigRepo));
    }
}
