package resources;

import ru.valridex.intradesk.R;

/**
 * Layout of the client user card.
 */
public abstract class LayoutRes {
    public static final int fragment_clients_users_detail = R.layout.fragment_clients_users_detail;
}
