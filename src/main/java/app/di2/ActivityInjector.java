/*
 * Declares one entry point per activity type; each fills that activity's injected members from the
 * activity graph that DaggerActivityComponent builds.
 */
package app.di2;

import ru.valridex.intradesk.ui.login.LoginActivity;
import ru.valridex.intradesk.ui.main.EmployeeActivity;
import ru.valridex.intradesk.ui.splash.SplashActivity;

public interface ActivityInjector {
    void injectEmployeeActivity(EmployeeActivity employeeActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectSplashActivity(SplashActivity splashActivity);
}
