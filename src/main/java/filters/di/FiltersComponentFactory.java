/*
 * Builds a FiltersComponent in two stages. create returns a builder that stores a non-null
 * FiltersDeps and FiltersModule, and build checks that both were set. On each inject, the
 * component builds a chain: the deps' Retrofit builder becomes a FiltersRest, then a repository
 * using the URL config repository, then a ResultMapper use case, and finally a
 * FiltersSearchViewModel handed to ViewModelBinder with the fragment.
 */
package filters.di;

import filters.FiltersSearchFragment;

import filters.FiltersSearchViewModel;

import filters.ViewModelBinder;

import filters.api.FiltersRest;

import filters.repository.FiltersRepository;

import app.config.UserUrlConfigRepository;

import app.mapper.ResultMapper;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class FiltersComponentFactory {

    public static FiltersComponent.Builder create() {
        return new BuilderImpl();
    }

    private static final class BuilderImpl implements FiltersComponent.Builder {
        private FiltersDeps deps;
        private FiltersModule module;

        private BuilderImpl() {
        }

        @Override
        public BuilderImpl setModule(FiltersModule module) {
            // checkNotNull throws NullPointerException at once, so a null module fails here rather
            // than later in build.
            this.module = (FiltersModule) Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BuilderImpl setDeps(FiltersDeps deps) {
            this.deps = (FiltersDeps) Preconditions.checkNotNull(deps);
            return this;
        }

        @Override
        public FiltersComponent build() {
            // Throws IllegalStateException if setDeps or setModule was never called; the order of
            // the two setter calls does not matter.
            Preconditions.checkBuilderRequirement(this.deps, FiltersDeps.class);
            Preconditions.checkBuilderRequirement(this.module, FiltersModule.class);
            return new ComponentImpl(this.module, this.deps);
        }
    }

    private static final class ComponentImpl implements FiltersComponent {
        private final ComponentImpl component;
        private final FiltersDeps deps;
        private final FiltersModule module;

        private ComponentImpl(FiltersModule module, FiltersDeps deps) {
            this.component = this;
            this.module = module;
            this.deps = deps;
        }

        /**
         * Nothing is cached, so each call goes through the module again and calls the deps'
         * getRetrofitBuilder again; a null result from deps throws here.
         */
        private FiltersRest filtersRestProvider() {
            return FiltersRestFactory.create(this.module, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.deps.getRetrofitBuilder()));
        }

        private FiltersRepository filtersRepoProvider() {
            return FiltersRepositoryFactory.create(this.module, filtersRestProvider(), (UserUrlConfigRepository) Preconditions.checkNotNullFromComponent(this.deps.getUserUrlConfigRepo()));
        }

        private ResultMapper filtersUseCaseProvider() {
            return FiltersUseCaseFactory.create(this.module, filtersRepoProvider());
        }

        /**
         * Evaluated from the inside out: this calls the use-case provider, which calls the
         * repository provider, which calls the rest provider.
         */
        private FiltersSearchViewModel filtersViewModelProvider() {
            return FiltersViewModelFactory.create(this.module, filtersUseCaseProvider());
        }

        /**
         * The whole chain is rebuilt on every inject call for every fragment passed in.
         */
        private FiltersSearchFragment injectFilters(FiltersSearchFragment instance) {
            ViewModelBinder.setViewModel(instance, filtersViewModelProvider());
            return instance;
        }

        @Override
        public void inject(FiltersSearchFragment fragment) {
            injectFilters(fragment);
        }
    }
}
