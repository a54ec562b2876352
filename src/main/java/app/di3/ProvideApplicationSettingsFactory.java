/*
 * Abstract holder of the static step that passes the Application to the module's
 * provideSharedPrefsStore and returns the UserSettings, throwing a NullPointerException on null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;
import app.informer.UserSettings;

public abstract class ProvideApplicationSettingsFactory implements Factory<UserSettings> {

	/**
	 * Builds the user settings store over the application.
	 */
	public static UserSettings provide(AppModule instance, Application application) {
		return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsStore(application));
	}
}
