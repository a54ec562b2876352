/*
 * Static helper that asks a ClientsModule for the client user detail view model and fails through
 * checkNotNullFromProvides if it gets null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.ClientCountSource;

import clients.users.detail.ClientUserDetailViewModel;

public abstract class UsersDetailViewModelModule_ProvideUsersDetailViewModelFactory implements Factory {
    public static ClientUserDetailViewModel provideUsersDetailViewModel(ClientsModule instance, ClientCountSource clientsUsersDetailUseCase) {
        return (ClientUserDetailViewModel) Preconditions.checkNotNullFromProvides(instance.provideUsersDetailViewModel(clientsUsersDetailUseCase));
    }
}
