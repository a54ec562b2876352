package res;

import ru.valridex.intradesk.R;

/**
 * Layout ids of the clients screens, read by their bindings under the names of the layout files.
 */
public abstract class layout {
    public static final int fragment_clients_detail = R.layout.fragment_clients_detail;

    public static final int fragment_clients_list = R.layout.fragment_clients_list;

    public static final int fragment_clients_users_detail = R.layout.fragment_clients_users_detail;
}
