/*
 * Passes the list use case, both settings repositories, the network checker and the informer
 * handler to the module, which creates or reuses the fragment's list view model. A null return is
 * turned into an exception.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.assets.AssetsListUseCase;
import app.informer.StateViewModel;
import assets.AssetsListViewModel;
import state.Toggle;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;

public abstract class ListViewModelFactory implements Factory
{
	public static AssetsListViewModel provideInstance(AssetsModule module, AssetsListUseCase assetsListUseCase, AssetsSettingsRepository assetsSettingsRepo, AssetsUserConfigRepository assetsUserConfigRepo, Toggle networkStatusChecker, StateViewModel informerHandlerVmDelegate)
	{
		return ((AssetsListViewModel) Preconditions.checkNotNullFromProvides(module.listViewModel(assetsListUseCase, assetsSettingsRepo, assetsUserConfigRepo, networkStatusChecker, informerHandlerVmDelegate)));
	}
}
