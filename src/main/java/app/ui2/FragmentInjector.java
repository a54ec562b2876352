/*
 * Lets code outside the fragment set its public viewModel field directly.
 */
package app.ui2;

public abstract class FragmentInjector {
    public static void injectViewModel(SupportFragment fragment, SupportViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
