package app.assets.di;

import app.assets.detail.AssetDetailFragment;
import assets.AssetsListFragment;

/**
 * Injection entry points for the asset detail screen and the asset list screen.
 */
public interface AssetsComponent
{
	interface Builder
	{
		AssetsComponent build();

		Builder module(AssetsModule module);

		Builder deps(AssetsDeps deps);
	}

	void injectFragment(AssetDetailFragment fragment);

	void injectPresenter(AssetsListFragment fragment);
}
