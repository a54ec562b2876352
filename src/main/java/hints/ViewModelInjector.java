/*
 * Assigns a view model directly into HintsSearchFragment's public viewModel field.
 */
package hints;

public abstract class ViewModelInjector {

    public static void setViewModel(HintsSearchFragment fragment, HintsSearchViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
