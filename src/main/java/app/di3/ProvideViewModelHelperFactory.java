package app.di3;

import I7.b_2;
import I7.d_2;
import app.hints.QrCodeScanner;

public abstract class ProvideViewModelHelperFactory implements b_2<QrCodeScanner> {

	/**
	 * Returns a QrCodeScanner rebuilt on each call.
	 */
	public static QrCodeScanner provide(ActivityViewModelModule instance) {
		return d_2.e(instance.provideViewModelHelper());
	}
}
