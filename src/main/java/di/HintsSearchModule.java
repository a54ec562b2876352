/*
 * Creates each object of the hints search screen from the one before it, for the component to call
 * in order. The fragment and the search config are fixed when the module is made, and only the
 * view model uses them. The repository is given the IO dispatcher and the provider the default
 * dispatcher.
 */
package di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.config.UserUrlConfigRepository;
import app.hints.CreatorViewModelFactory;
import app.hints.repository.HintsRepositoryImpl;
import app.hints.rest.HintsRestApi;
import app.hints2.HintsProvider;
import app.hints2.SearchHintsProvider;
import app.task2.SettingsRepository;

import db.AppPreferences;

import hints.HintsSearchViewModel;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import repository.HintsServicesRepo;

import retrofit2.Retrofit;

import ru.valridex.intradesk.common.data.model.HintsSearchConfig;

import usecase.HintsUseCase;

/**
 * Provides the hints search chain: rest, repository, provider, use case, then the view model,
 * which is kept by the fragment's ViewModelStore.
 */
public final class HintsSearchModule {
    private final Fragment fragment;
    private final HintsSearchConfig searchConfig;

    public HintsSearchModule(Fragment fragment, HintsSearchConfig searchConfig) {
        this.fragment = fragment;
        this.searchConfig = searchConfig;
    }

    public final HintsRestApi provideHintsRest(Retrofit.Builder retrofitBuilder) {
        // Builds a new Retrofit instance from the shared builder on every call and creates the API
        // proxy from it.
        return retrofitBuilder.build().create(HintsRestApi.class);
    }

    public final HintsRepositoryImpl provideHintsRepository(HintsRestApi hintsRest, UserUrlConfigRepository userUrlConfigRepo) {
        // The repository gets the IO dispatcher for its work.
        return new HintsRepositoryImpl(hintsRest, userUrlConfigRepo, Dispatchers.getIO());
    }

    public final HintsProvider provideHintsProvider(HintsRepositoryImpl hintsRepository) {
        // The provider gets the default dispatcher, which is meant for CPU-bound work.
        return new SearchHintsProvider(hintsRepository, Dispatchers.getDefault());
    }

    public final HintsUseCase provideHintsUseCase(HintsProvider hintsProvider) {
        return new HintsUseCase(hintsProvider);
    }

    public final HintsServicesRepo provideHintsServicesRepo(SettingsRepository settingsRepository, AppPreferences userPreferences) {
        return new HintsServicesRepo(settingsRepository, userPreferences);
    }

    /** The view model is built only when the fragment's store has none yet. */
    public final HintsSearchViewModel provideViewModel(HintsUseCase hintsUseCase, HintsServicesRepo hintsServicesRepo) {
        // Copied to a local so the lambda captures only the config, not the whole module.
        HintsSearchConfig config = this.searchConfig;
        // When the fragment's store already holds a HintsSearchViewModel, the lambda never runs.
        // The use case and repo built for this call are then dropped, and the earlier view model
        // keeps the config it was first given.
        return new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(HintsSearchViewModel.class),
                () -> new HintsSearchViewModel(hintsUseCase, hintsServicesRepo, config))).get(HintsSearchViewModel.class);
    }
}
