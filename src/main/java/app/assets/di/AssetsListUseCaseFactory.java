package app.assets.di;

import I7.b_2;
import I7.d_2;
import app.assets.AssetsListUseCase;
import repository.AssetsRepository;

/**
 * Delegates to AssetsModule.provideAssetsListUseCase, producing a new use case on every call.
 */
public abstract class AssetsListUseCaseFactory implements b_2
{
	public static AssetsListUseCase provideInstance(AssetsModule module, AssetsRepository assetsRepo)
	{
		return ((AssetsListUseCase) d_2.e(module.provideAssetsListUseCase(assetsRepo)));
	}
}
