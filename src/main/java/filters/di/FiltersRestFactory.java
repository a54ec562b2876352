/*
 * Gets FiltersRest from the module's provider and throws NullPointerException if that provider
 * returns null.
 */
package filters.di;

import filters.api.FiltersRest;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class FiltersRestFactory implements dagger.internal.Factory {

    public static FiltersRest create(FiltersModule module, Retrofit.Builder retrofitBuilder) {
        return (FiltersRest) Preconditions.checkNotNullFromProvides(module.provideFiltersRest(retrofitBuilder));
    }
}
