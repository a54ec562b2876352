/*
 * Assigns the given view model to the fragment's `viewModel` field.
 */
package app.dalvalio;

public abstract class SettingsBinder {

    public static void bindSettings(final ArticleListFragment fragment, final ArticleListViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

}
