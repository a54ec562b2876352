package app.di3;

import I7.b_2;
import I7.d_2;
import o9.G_2;

public abstract class ProvideDefaultDispatcherFactory implements b_2<G_2> {

	/**
	 * Takes no inputs; every call resolves through the shared DispatcherProvider.INSTANCE.
	 */
	public static G_2 provide() {
		return d_2.e(DispatcherProvider.INSTANCE.defaultDispatcher());
	}
}
