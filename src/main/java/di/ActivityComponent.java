package di;

import ru.valridex.intradesk.ui.login.LoginActivity;
import ru.valridex.intradesk.ui.main.ClientActivity;

/**
 * The activity graph as the sign-in and client screens inject through it.
 */
public interface ActivityComponent {
    void inject(LoginActivity activity);

    void inject(ClientActivity activity);
}
