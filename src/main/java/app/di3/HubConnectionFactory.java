package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.microsoft.signalr.HubConnection;
import db.AppPreferences;

public abstract class HubConnectionFactory implements Factory<HubConnection> {

	/**
	 * Builds a new hub connection from the stored gateway URI and access token.
	 */
	public static HubConnection provide(AppModule instance, AppPreferences userPreferences) {
		return Preconditions.checkNotNullFromProvides(instance.provideHubConnection(userPreferences));
	}
}
