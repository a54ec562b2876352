package app.assets.di;

import I7.b_2;
import I7.d_2;
import app.assets.AssetDetailUseCase;
import repository.AssetsRepository;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;

/**
 * Static bridge to AssetsModule.provideAssetDetailUseCase. Each call builds a new
 * AssetsInteractor, and nothing is cached here.
 */
public abstract class AssetDetailUseCaseFactory implements b_2
{
	public static AssetDetailUseCase provideInstance(AssetsModule module, AssetsRepository assetsRepo, AssetsSettingsRepository assetsSettingsRepo, AssetsUserConfigRepository assetsUserConfigRepo)
	{
		return ((AssetDetailUseCase) d_2.e(module.provideAssetDetailUseCase(assetsRepo, assetsSettingsRepo, assetsUserConfigRepo)));
	}
}
