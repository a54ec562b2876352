/*
 * Contract for injecting the clients list, client detail and client user detail fragments; the
 * nested Builder takes a ClientsDeps and a ClientsModule, and build returns the component.
 */
package clients.di;

import app.clientdetail.ClientDetailFragment;
import app.ui.items.ClientsListFragment;

import clients.users.detail.ClientUserDetailFragment;

public interface ClientsComponent {

    public interface Builder {
        ClientsComponent build();

        Builder clientsDeps(ClientsDeps clientsDeps);

        Builder clientsModule(ClientsModule clientsModule);
    }

    void injectClientDetail(ClientDetailFragment clientDetailFragment);

    void injectClientsList(ClientsListFragment clientsListFragment);

    void injectUsersDetail(ClientUserDetailFragment clientUserDetailFragment);
}
