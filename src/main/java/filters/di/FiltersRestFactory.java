package filters.di;

import filters.api.FiltersRest;

import ga.y_2;

import I7.Preconditions;

public abstract class FiltersRestFactory implements I7.b_2 {

    /**
     * Delegates to the module, which creates the service from this builder.
     */
    public static FiltersRest create(FiltersModule module, y_2.b_2 retrofitBuilder) {
        return (FiltersRest) Preconditions.e(module.provideFiltersRest(retrofitBuilder));
    }
}
