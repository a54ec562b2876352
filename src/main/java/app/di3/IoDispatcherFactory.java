/*
 * Dagger factory for the IO dispatcher, read through DispatcherProvider on every get(). create()
 * returns a single instance kept in a nested holder class, which the JVM initializes on first use.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {

	@Override
	public CoroutineDispatcher get() {
		return provideIoDispatcher();
	}

	public static IoDispatcherFactory create() {
		return SingletonHolder.INSTANCE;
	}

	public static CoroutineDispatcher provideIoDispatcher() {
		return Preconditions.checkNotNullFromProvides(DispatcherProvider.INSTANCE.ioDispatcher());
	}

	private abstract static class SingletonHolder {

		private static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
	}
}
