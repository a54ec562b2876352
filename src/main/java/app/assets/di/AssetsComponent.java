/*
 * Declares the asset screens' injector: a builder takes the module and the external dependencies,
 * and the two inject methods fill an opened fragment. The default methods are only aliases, so
 * each pair of names reaches the same setter or injection.
 */
package app.assets.di;

import app.assets.detail.AssetDetailFragment;
import assets.AssetsListFragment;

public interface AssetsComponent
{
	interface Builder
	{
		AssetsComponent build();

		Builder module(AssetsModule module);

		Builder deps(AssetsDeps deps);

		/** The screens' names for the two setters above. */
		default Builder assetsDeps(AssetsDeps deps)
		{
			return deps(deps);
		}

		default Builder appComponent(AssetsDeps deps)
		{
			return deps(deps);
		}

		default Builder assetsModule(AssetsModule module)
		{
			return module(module);
		}

		default Builder fragment(AssetsModule module)
		{
			return module(module);
		}
	}

	void injectFragment(AssetDetailFragment fragment);

	void injectPresenter(AssetsListFragment fragment);

	/** The screens' name for the two injections above. */
	default void inject(AssetDetailFragment fragment)
	{
		injectFragment(fragment);
	}

	default void inject(AssetsListFragment fragment)
	{
		injectPresenter(fragment);
	}
}
