/*
 * Assigns a view model directly into the fragment's viewModel field from outside the fragment.
 */
package clients.users.detail;

public abstract class ViewModelSetter {

    public static void setViewModel(ClientUserDetailFragment fragment, ClientUserDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
