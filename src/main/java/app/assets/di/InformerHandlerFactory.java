/*
 * Returns the module's new StateViewModel, throwing if the module produced null.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.informer.StateViewModel;

public abstract class InformerHandlerFactory implements Factory
{
	public static StateViewModel provideInstance(AssetsModule module)
	{
		return ((StateViewModel) Preconditions.checkNotNullFromProvides(module.provideInformerHandler()));
	}
}
