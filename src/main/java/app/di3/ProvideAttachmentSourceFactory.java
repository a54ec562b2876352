package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import state.AttachmentRepository;
import state.Toggle;

public abstract class ProvideAttachmentSourceFactory implements Factory<Toggle> {

	/**
	 * Exposes the network connection listener as the network status checker.
	 */
	public static Toggle provide(AppModule instance, AttachmentRepository networkConnectListener) {
		return Preconditions.checkNotNullFromProvides(instance.bindNetworkConnectListener(networkConnectListener));
	}
}
