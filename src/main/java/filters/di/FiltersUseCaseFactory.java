package filters.di;

import filters.repository.FiltersRepository;

import app.mapper.ResultMapper;

import I7.Preconditions;

public abstract class FiltersUseCaseFactory implements I7.b_2 {

    /**
     * Delegates to the module; each call wraps the repository in a new ResultMapperImpl.
     */
    public static ResultMapper create(FiltersModule module, FiltersRepository filtersRepo) {
        return (ResultMapper) Preconditions.e(module.provideFiltersUseCase(filtersRepo));
    }
}
