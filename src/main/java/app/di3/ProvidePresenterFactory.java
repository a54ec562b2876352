/*
 * Returns the PermissionRequester from ActivityViewModelModule.providePresenter, a new one per
 * call tied to the activity's result registry.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.hints.PermissionRequester;

public abstract class ProvidePresenterFactory implements Factory<PermissionRequester> {

	public static PermissionRequester provide(ActivityViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.providePresenter());
	}
}
