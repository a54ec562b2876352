package app.assets.di;

import I7.b_2;
import I7.d_2;
import api.AssetsRest;
import ga.y_2;

/**
 * Calls AssetsModule.provideAssetsRest on every request. Nothing is cached here.
 */
public abstract class AssetsRestFactory implements b_2
{
	public static AssetsRest provideInstance(AssetsModule module, y_2.b_2 retrofitBuilder)
	{
		return ((AssetsRest) d_2.e(module.provideAssetsRest(retrofitBuilder)));
	}
}
