/*
 * Returns the FilePickerLauncher from ActivityViewModelModule.provideFormatter, a new one per call
 * built on the activity's result registry.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.hints.FilePickerLauncher;

public abstract class ProvideFormatterFactory implements Factory<FilePickerLauncher> {

	public static FilePickerLauncher provide(ActivityViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideFormatter());
	}
}
