/*
 * Implements ApplicationInitializer; initialize only hands the application and its parameter name
 * to d9.p_2.g and does no other setup.
 */
package app.hints;

import android.app.Application;

public final class DefaultApplicationInitializer implements ApplicationInitializer {
    @Override  // app.hints.ApplicationInitializer
    public void initialize(Application application) {
        d9.p_2.g(application, "application");
    }
}
