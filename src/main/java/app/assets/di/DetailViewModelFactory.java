/*
 * Gets the detail view model from the module, which looks it up in the fragment's ViewModel store,
 * and throws when the module returns null.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.assets.AssetDetailUseCase;
import app.assets.detail.AssetsDetailViewModel;
import files.FilesRepository;

public abstract class DetailViewModelFactory implements Factory
{
	public static AssetsDetailViewModel provideInstance(AssetsModule module, AssetDetailUseCase assetDetailUseCase, FilesRepository filesRepository)
	{
		return ((AssetsDetailViewModel) Preconditions.checkNotNullFromProvides(module.detailViewModel(assetDetailUseCase, filesRepository)));
	}
}
