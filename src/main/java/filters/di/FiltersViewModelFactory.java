package filters.di;

import filters.FiltersSearchViewModel;

import app.mapper.ResultMapper;

import I7.Preconditions;

public abstract class FiltersViewModelFactory implements I7.b_2 {

    /**
     * Delegates to the module, which builds the view model from this use case.
     */
    public static FiltersSearchViewModel create(FiltersModule module, ResultMapper filtersUseCase) {
        return (FiltersSearchViewModel) Preconditions.e(module.provideFiltersViewModel(filtersUseCase));
    }
}
