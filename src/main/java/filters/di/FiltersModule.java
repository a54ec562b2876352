/*
 * Supplies the filters object graph for one fragment and its search config. It builds a Retrofit
 * FiltersRest service, wraps it with the URL config repository in FiltersRepositoryImpl, wraps
 * that in ResultMapperImpl, and gets a FiltersSearchViewModel scoped to the fragment.
 */
package filters.di;

import filters.FiltersSearchViewModel;

import filters.api.FiltersRest;

import filters.data.FiltersRepositoryImpl;

import filters.repository.FiltersRepository;

import app.config.UserUrlConfigRepository;

import app.hints.CreatorViewModelFactory;

import app.mapper.ResultMapper;

import app.mapper.ResultMapperImpl;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import d9.Intrinsics;

import retrofit2.Retrofit;

import ru.valridex.intradesk.common.data.model.FiltersSearchConfig;

public final class FiltersModule {
    /**
     * Acts as the ViewModelStoreOwner, so the view model lives as long as this fragment's store.
     */
    private final Fragment fragment;
    /**
     * Passed into each newly created FiltersSearchViewModel.
     */
    private final FiltersSearchConfig searchConfig;

    public FiltersModule(Fragment fragment, FiltersSearchConfig searchConfig) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(searchConfig, "searchConfig");
        this.fragment = fragment;
        this.searchConfig = searchConfig;
    }

    private static final FiltersSearchViewModel provideFiltersViewModel$lambda$0(ResultMapper $filtersUseCase, FiltersModule this$0) {
        Intrinsics.g($filtersUseCase, "$filtersUseCase");
        Intrinsics.g(this$0, "this$0");
        // Runs only when a new view model must be created, pairing the given use case with this
        // module's search config.
        return new FiltersSearchViewModel($filtersUseCase, this$0.searchConfig);
    }

    public final FiltersRepository provideFiltersRepository(FiltersRest filtersRest, UserUrlConfigRepository userUrlConfigRepo) {
        Intrinsics.g(filtersRest, "filtersRest");
        Intrinsics.g(userUrlConfigRepo, "userUrlConfigRepo");
        return new FiltersRepositoryImpl(filtersRest, userUrlConfigRepo, null, 4, null);
    }

    public final FiltersRest provideFiltersRest(Retrofit.Builder retrofitBuilder) {
        Intrinsics.g(retrofitBuilder, "retrofitBuilder");
        // Each call builds a new Retrofit from the builder and asks it for a new proxy that
        // implements FiltersRest.
        Object service = retrofitBuilder.build().create(FiltersRest.class);
        Intrinsics.f(service, "create(...)");
        return (FiltersRest) service;
    }

    public final FiltersSearchViewModel provideFiltersViewModel(ResultMapper filtersUseCase) {
        Intrinsics.g(filtersUseCase, "filtersUseCase");
        FiltersModule module = this;
        // ViewModelProvider uses the factory only when the fragment holds no
        // FiltersSearchViewModel yet. On a second call, the stored instance comes back and the
        // filtersUseCase passed in is not used for it.
        return (FiltersSearchViewModel) new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(FiltersSearchViewModel.class), () -> provideFiltersViewModel$lambda$0(filtersUseCase, module))).get(FiltersSearchViewModel.class);
    }

    public final ResultMapper provideFiltersUseCase(FiltersRepository filtersRepo) {
        Intrinsics.g(filtersRepo, "filtersRepo");
        return new ResultMapperImpl(filtersRepo, null, 2, null);
    }
}
