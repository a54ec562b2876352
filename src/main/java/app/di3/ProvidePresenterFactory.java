package app.di3;

import I7.b_2;
import I7.d_2;
import app.hints.PermissionRequester;

public abstract class ProvidePresenterFactory implements b_2<PermissionRequester> {

	/**
	 * Returns a PermissionRequester rebuilt on each call.
	 */
	public static PermissionRequester provide(ActivityViewModelModule instance) {
		return d_2.e(instance.providePresenter());
	}
}
