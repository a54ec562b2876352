/*
 * Wires the asset screens at run time: builder() collects the module and the external
 * dependencies, build() checks both and creates the component, and each inject call walks a chain
 * of private provision methods. Nothing is cached here, so every injection goes back through the
 * factory classes and builds a fresh REST service, repository and use case. Values from AssetsDeps
 * are read through a not-null check, so a dependency returning null fails at injection time.
 */
package app.assets.di;

import dagger.internal.Preconditions;
import app.assets.rest.AssetsRest;
import app.assets.AssetDetailUseCase;
import app.assets.AssetsListUseCase;
import app.assets.detail.AssetDetailFragment;
import app.assets.detail.AssetsDetailViewModel;
import app.assets.detail.FieldSetters;
import app.informer.UserSettings;
import assets.AssetsListFragment;
import assets.AssetsListViewModel;
import assets.PresenterInjector;
import files.FilesRepository;
import retrofit2.Retrofit;
import state.Toggle;
import repository.AssetsRepository;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;
import ru.valridex.intradesk.db.data.room.DbManager;
import app.config.UserUrlConfigRepository;

public abstract class DaggerAssetsComponent
{
	public static AssetsComponent.Builder builder()
	{
		return new ComponentBuilder();
	}

	private static final class ComponentBuilder
	implements AssetsComponent.Builder
	{
		private AssetsDeps deps;

		private AssetsModule module;

		@Override
		public AssetsComponent build()
		{
			// The setters may be called in any order, but both are required. If one is missing,
			// build throws IllegalStateException naming the absent type.
			Preconditions.checkBuilderRequirement(this.deps, AssetsDeps.class);
			Preconditions.checkBuilderRequirement(this.module, AssetsModule.class);
			return new AssetsComponentImpl(this.module, this.deps);
		}

		@Override
		public ComponentBuilder module(AssetsModule module)
		{
			// Null is rejected here, when the setter is called, rather than at build.
			this.module = ((AssetsModule) Preconditions.checkNotNull(module));
			return this;
		}

		@Override
		public ComponentBuilder deps(AssetsDeps deps)
		{
			this.deps = ((AssetsDeps)Preconditions.checkNotNull(deps));
			return this;
		}
	}

	private static final class AssetsComponentImpl
	implements AssetsComponent
	{
		private final AssetsComponentImpl self = this;

		private final AssetsModule module;

		private final AssetsDeps deps;

		private AssetsComponentImpl(AssetsModule module, AssetsDeps deps)
		{
			this.module = module;
			this.deps = deps;
		}

		private AssetDetailUseCase assetDetailUseCase()
		{
			// Calls assetsRepository() anew, so the detail use case never shares a repository with
			// the list use case.
			return AssetDetailUseCaseFactory.provideInstance(this.module, assetsRepository(), ((AssetsSettingsRepository) Preconditions.checkNotNullFromComponent(this.deps.assetsSettingsRepo())), ((AssetsUserConfigRepository) Preconditions.checkNotNullFromComponent(this.deps.assetsUserConfigRepo())));
		}

		private AssetsDetailViewModel assetsDetailViewModel()
		{
			// The module routes this through ViewModelProvider. If the fragment already holds a
			// detail view model, that one is returned and the newly built use case goes unused.
			return DetailViewModelFactory.provideInstance(this.module, assetDetailUseCase(), ((FilesRepository) Preconditions.checkNotNullFromComponent(this.deps.getFilesRepository())));
		}

		private AssetsListUseCase assetsListUseCase()
		{
			return AssetsListUseCaseFactory.provideInstance(this.module, assetsRepository());
		}

		private AssetsListViewModel assetsListViewModel()
		{
			// Builds a new StateViewModel and a new use case on each call, even when the fragment
			// already holds its list view model.
			return ListViewModelFactory.provideInstance(this.module, assetsListUseCase(), ((AssetsSettingsRepository) Preconditions.checkNotNullFromComponent(this.deps.assetsSettingsRepo())), ((AssetsUserConfigRepository) Preconditions.checkNotNullFromComponent(this.deps.assetsUserConfigRepo())), ((Toggle) Preconditions.checkNotNullFromComponent(this.deps.getNetworkStatusChecker())), InformerHandlerFactory.provideInstance(this.module));
		}

		private AssetsRepository assetsRepository()
		{
			return AssetsRepositoryFactory.provideInstance(this.module, assetsRest(), ((UserUrlConfigRepository) Preconditions.checkNotNullFromComponent(this.deps.getUserUrlConfigRepo())), ((DbManager) Preconditions.checkNotNullFromComponent(this.deps.getDbManager())));
		}

		private AssetsRest assetsRest()
		{
			return AssetsRestFactory.provideInstance(this.module, ((Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.deps.getRetrofitBuilder())));
		}

		private AssetDetailFragment injectAssetDetailFragment(AssetDetailFragment assetDetailFragment)
		{
			// Fills the fragment's fields through helper setters: first the detail view model,
			// then the user settings. Getting the view model first builds the whole
			// REST-to-use-case chain.
			FieldSetters.setHostCallbacks(assetDetailFragment, assetsDetailViewModel());
			FieldSetters.setHostStore(assetDetailFragment, ((UserSettings)Preconditions.checkNotNullFromComponent(this.deps.userSettings())));
			return assetDetailFragment;
		}

		private AssetsListFragment injectAssetsListFragment(AssetsListFragment assetsListFragment)
		{
			// The list fragment receives only its view model, with no user settings.
			PresenterInjector.injectViewModel(assetsListFragment, assetsListViewModel());
			return assetsListFragment;
		}

		@Override
		public void injectFragment(AssetDetailFragment fragment)
		{
			injectAssetDetailFragment(fragment);
		}

		@Override
		public void injectPresenter(AssetsListFragment fragment)
		{
			injectAssetsListFragment(fragment);
		}
	}
}
