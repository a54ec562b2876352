package app.ui.items;

/**
 * Members injector of ClientsListFragment (what the clients component calls): hands the view model
 * to the fragment's injected field.
 */
public final class ClientsListFragmentInjector {
    private ClientsListFragmentInjector() {
    }

    public static void injectClientsList(ClientsListFragment fragment, ClientsListViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
