/*
 * Builds the asset detail use case by handing the three repositories to the module's provider
 * method. The not-null check turns a null result into an exception instead of passing it on.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.assets.AssetDetailUseCase;
import repository.AssetsRepository;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;

public abstract class AssetDetailUseCaseFactory implements Factory
{
	public static AssetDetailUseCase provideInstance(AssetsModule module, AssetsRepository assetsRepo, AssetsSettingsRepository assetsSettingsRepo, AssetsUserConfigRepository assetsUserConfigRepo)
	{
		return ((AssetDetailUseCase) Preconditions.checkNotNullFromProvides(module.provideAssetDetailUseCase(assetsRepo, assetsSettingsRepo, assetsUserConfigRepo)));
	}
}
