/*
 * Returns the QrCodeScanner from ActivityViewModelModule.provideViewModelHelper, a new one per
 * call on the activity's result registry.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.hints.QrCodeScanner;

public abstract class ProvideViewModelHelperFactory implements Factory<QrCodeScanner> {

	public static QrCodeScanner provide(ActivityViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideViewModelHelper());
	}
}
