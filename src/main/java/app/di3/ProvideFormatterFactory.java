package app.di3;

import I7.b_2;
import I7.d_2;
import app.hints.FilePickerLauncher;

public abstract class ProvideFormatterFactory implements b_2<FilePickerLauncher> {

	/**
	 * Returns a FilePickerLauncher, not a formatter, rebuilt on each call.
	 */
	public static FilePickerLauncher provide(ActivityViewModelModule instance) {
		return d_2.e(instance.provideFormatter());
	}
}
