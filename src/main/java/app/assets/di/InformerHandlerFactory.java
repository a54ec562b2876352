package app.assets.di;

import I7.b_2;
import I7.d_2;
import app.informer.StateViewModel;

/**
 * Delegates to provideInformerHandler, so every call yields a fresh StateViewModel.
 */
public abstract class InformerHandlerFactory implements b_2
{
	public static StateViewModel provideInstance(AssetsModule module)
	{
		return ((StateViewModel) d_2.e(module.provideInformerHandler()));
	}
}
