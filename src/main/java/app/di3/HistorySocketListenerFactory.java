/*
 * Abstract holder of the static provide step for HistorySocketListener, so it cannot be
 * instantiated directly. Callers pass the hub connection straight to the module's
 * provideHistorySocketListener, and a null result throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.HistorySocketListener;
import com.microsoft.signalr.HubConnection;

public abstract class HistorySocketListenerFactory implements Factory<HistorySocketListener> {

	/**
	 * Wraps the given hub connection in a new HistorySocketListener.
	 */
	public static HistorySocketListener provide(AppModule instance, HubConnection hubConnection) {
		return Preconditions.checkNotNullFromProvides(instance.provideHistorySocketListener(hubConnection));
	}
}
