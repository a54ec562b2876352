package filters.di;

import filters.api.FiltersRest;

import filters.repository.FiltersRepository;

import app.config.UserUrlConfigRepository;

import I7.Preconditions;

public abstract class FiltersRepositoryFactory implements I7.b_2 {

    /**
     * Delegates to the module; each call builds a new FiltersRepositoryImpl from the given rest
     * service.
     */
    public static FiltersRepository create(FiltersModule module, FiltersRest filtersRest, UserUrlConfigRepository userUrlConfigRepo) {
        return (FiltersRepository) Preconditions.e(module.provideFiltersRepository(filtersRest, userUrlConfigRepo));
    }
}
