package di;

import hints.HintsSearchFragment;

/**
 * Graph of the hints search screen; inject sets the fragment's view model.
 */
public interface HintsSearchComponent {

    void inject(HintsSearchFragment fragment);

    interface Builder {
        Builder hintsDependencies(HintsDependencies dependencies);

        Builder hintsSearchModule(HintsSearchModule module);

        HintsSearchComponent build();
    }
}
