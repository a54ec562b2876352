/*
 * Gets FiltersSearchViewModel from the module, throwing NullPointerException if the module's
 * provider returns null.
 */
package filters.di;

import filters.FiltersSearchViewModel;

import app.mapper.ResultMapper;

import dagger.internal.Preconditions;

public abstract class FiltersViewModelFactory implements dagger.internal.Factory {

    public static FiltersSearchViewModel create(FiltersModule module, ResultMapper filtersUseCase) {
        return (FiltersSearchViewModel) Preconditions.checkNotNullFromProvides(module.provideFiltersViewModel(filtersUseCase));
    }
}
