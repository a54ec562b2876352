/*
 * Creates the list use case from the repository through the module, throwing instead of returning
 * when the provider method yields null.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.assets.AssetsListUseCase;
import repository.AssetsRepository;

public abstract class AssetsListUseCaseFactory implements Factory
{
	public static AssetsListUseCase provideInstance(AssetsModule module, AssetsRepository assetsRepo)
	{
		return ((AssetsListUseCase) Preconditions.checkNotNullFromProvides(module.provideAssetsListUseCase(assetsRepo)));
	}
}
