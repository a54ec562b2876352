/*
 * Injector contract that fills a FiltersSearchFragment, whose Builder takes deps and a module; the
 * deps and filtersModule defaults just forward to setDeps and setModule.
 */
package filters.di;

import filters.FiltersSearchFragment;

public interface FiltersComponent {

    void inject(FiltersSearchFragment fragment);

    interface Builder {
        FiltersComponent build();

        Builder setDeps(FiltersDeps deps);

        Builder setModule(FiltersModule module);

        default Builder deps(FiltersDeps deps) {
            return setDeps(deps);
        }

        default Builder filtersModule(FiltersModule module) {
            return setModule(module);
        }
    }
}
