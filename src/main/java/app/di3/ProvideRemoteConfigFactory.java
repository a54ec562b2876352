/*
 * Abstract holder of the static step that hands the Application to the module's
 * provideCryptoProvider and returns the result as RemoteConfig, throwing a NullPointerException on
 * null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;
import config.RemoteConfig;

public abstract class ProvideRemoteConfigFactory implements Factory<RemoteConfig> {

	/**
	 * Builds the remote configuration over the application.
	 */
	public static RemoteConfig provide(AppModule instance, Application application) {
		return Preconditions.checkNotNullFromProvides(instance.provideCryptoProvider(application));
	}
}
