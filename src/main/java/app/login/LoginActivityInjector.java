/*
 * Hands an AuthConfigManager to a LoginActivity by writing it straight into the activity's field.
 */
package app.login;

import auth.AuthConfigManager;

import ru.valridex.intradesk.ui.login.LoginActivity;

public abstract class LoginActivityInjector {
    public static void injectDependency (LoginActivity activity, AuthConfigManager authConfigManager) {
        activity.authConfigManager = authConfigManager;
    }
}
