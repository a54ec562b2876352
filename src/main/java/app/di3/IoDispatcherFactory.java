package app.di3;

import I7.b_2;
import I7.d_2;
import o9.G_2;

/**
 * Holds no state, so one shared instance can serve every caller.
 */
public final class IoDispatcherFactory implements b_2<G_2> {

	@Override
	public G_2 get() {
		return provideIoDispatcher();
	}

	/**
	 * Always returns the same instance. The JVM creates it once, lazily and thread-safely, when
	 * SingletonHolder is first initialised.
	 */
	public static IoDispatcherFactory create() {
		return SingletonHolder.INSTANCE;
	}

	public static G_2 provideIoDispatcher() {
		return d_2.e(DispatcherProvider.INSTANCE.ioDispatcher());
	}

	/**
	 * The nested holder delays building the instance until create is first called, rather than
	 * when IoDispatcherFactory loads.
	 */
	private abstract static class SingletonHolder {

		private static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
	}
}
