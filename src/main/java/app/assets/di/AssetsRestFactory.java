/*
 * Gets the REST service from the module's Retrofit-based provider and rejects a null result with
 * an exception.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.assets.rest.AssetsRest;
import retrofit2.Retrofit;

public abstract class AssetsRestFactory implements Factory
{
	public static AssetsRest provideInstance(AssetsModule module, Retrofit.Builder retrofitBuilder)
	{
		return ((AssetsRest) Preconditions.checkNotNullFromProvides(module.provideAssetsRest(retrofitBuilder)));
	}
}
