package app.assets.di;

import I7.b_2;
import I7.d_2;
import app.assets.AssetDetailUseCase;
import app.assets.detail.AssetsDetailViewModel;
import files.FilesRepository;

/**
 * Delegates to AssetsModule.detailViewModel, which may return the view model the fragment already
 * retains.
 */
public abstract class DetailViewModelFactory implements b_2
{
	public static AssetsDetailViewModel provideInstance(AssetsModule module, AssetDetailUseCase assetDetailUseCase, FilesRepository filesRepository)
	{
		return ((AssetsDetailViewModel) d_2.e(module.detailViewModel(assetDetailUseCase, filesRepository)));
	}
}
