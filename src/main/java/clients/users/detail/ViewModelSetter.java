package clients.users.detail;

public abstract class ViewModelSetter {

    /**
     * Writes the package-visible viewModel field directly, replacing any earlier value.
     */
    public static void setViewModel(ClientUserDetailFragment fragment, UserDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
