/*
 * Wires the hints search screen. A builder collects the outside dependencies and the screen's
 * module. Each inject call then builds a fresh chain from them, ending in a view model set on the
 * fragment. The module makes each link, while the dependencies supply the Retrofit builder, URL
 * config, settings and preferences.
 */
package di;

import dagger.internal.Preconditions;

import hints.HintsSearchFragment;
import hints.ViewModelInjector;

/**
 * The hints search graph as Dagger builds it: both the dependencies and the module must be set
 * before build.
 */
public final class DaggerHintsSearchComponent implements HintsSearchComponent {
    private final HintsDependencies dependencies;
    private final HintsSearchModule module;

    /**
     * Private, so instances come only from the builder, which has already checked both values.
     */
    private DaggerHintsSearchComponent(HintsDependencies dependencies, HintsSearchModule module) {
        this.dependencies = dependencies;
        this.module = module;
    }

    public static HintsSearchComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HintsSearchFragment fragment) {
        // Built inside out: the Retrofit builder gives the rest API, which with the URL config
        // gives the repository, then the provider and the use case. The services repo comes from
        // the settings and preferences. Each dependency getter is checked non-null, so a null from
        // it fails here.
        ViewModelInjector.setViewModel(fragment, module.provideViewModel(
                module.provideHintsUseCase(module.provideHintsProvider(module.provideHintsRepository(
                        module.provideHintsRest(Preconditions.checkNotNullFromComponent(dependencies.getRetrofitBuilder())),
                        Preconditions.checkNotNullFromComponent(dependencies.getUserUrlConfigRepo())))),
                module.provideHintsServicesRepo(Preconditions.checkNotNullFromComponent(dependencies.getOfflineDataSource()),
                        Preconditions.checkNotNullFromComponent(dependencies.getDatabaseHolder()))));
    }

    private static final class Builder implements HintsSearchComponent.Builder {
        private HintsDependencies dependencies;
        private HintsSearchModule module;

        @Override
        public Builder hintsDependencies(HintsDependencies dependencies) {
            // A null argument fails at once rather than at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder hintsSearchModule(HintsSearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public HintsSearchComponent build() {
            // If a setter was never called, this throws IllegalStateException naming the missing
            // class.
            Preconditions.checkBuilderRequirement(dependencies, HintsDependencies.class);
            Preconditions.checkBuilderRequirement(module, HintsSearchModule.class);
            return new DaggerHintsSearchComponent(dependencies, module);
        }
    }
}
