/*
 * Static helper that asks a ClientsModule for the clients list view model, passing its three
 * inputs through and failing through checkNotNullFromProvides if the result is null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.ClientSource;
import app.ui.items.ClientsListViewModel;

import repository.ClientsSettingsRepository;
import state.Toggle;

public abstract class ListViewModelModule_ProvideListViewModelFactory implements Factory {
    public static ClientsListViewModel provideListViewModel(ClientsModule instance, ClientSource clientsListUseCase, ClientsSettingsRepository clientsSettingsRepo, Toggle networkStatusChecker) {
        return (ClientsListViewModel) Preconditions.checkNotNullFromProvides(instance.provideListViewModel(clientsListUseCase, clientsSettingsRepo, networkStatusChecker));
    }
}
