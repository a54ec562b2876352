/*
 * Returns the kotlinx Default dispatcher from DispatcherProvider, checked for null.
 * provideDefaultDispatcher only calls provide, so both names give the same dispatcher.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {

	public static CoroutineDispatcher provide() {
		return Preconditions.checkNotNullFromProvides(DispatcherProvider.INSTANCE.defaultDispatcher());
	}

	/** The name the fragment graph (AppComponent2) calls it by. */
	public static CoroutineDispatcher provideDefaultDispatcher() {
		return provide();
	}
}
