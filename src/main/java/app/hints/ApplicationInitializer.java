/*
 * Contract for one-time application setup: initialize receives the running Application object.
 */
package app.hints;

import android.app.Application;

public interface ApplicationInitializer {
    void initialize(Application application);
}
