/*
 * Supplies the asset screens' objects: the REST service, the repository on the IO dispatcher, the
 * two use cases on the Default dispatcher, and the two view models. The generated component calls
 * these methods through the small factory classes and rebuilds the REST-to-repository-to-use-case
 * chain on every call. View models come from ViewModelProvider on the held fragment, so an
 * instance already in that fragment's store is returned, and the arguments given here only matter
 * the first time.
 */
package app.assets.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.assets.rest.AssetsRest;
import app.assets.AssetDetailUseCase;
import app.assets.AssetsInteractor;
import app.assets.AssetsListUseCase;
import app.assets.AssetsListUseCaseImpl;
import app.assets.detail.AssetsDetailViewModel;
import app.hints.CreatorViewModelFactory;
import app.informer.StateViewModel;
import assets.AssetsListViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;
import files.FilesRepository;
import retrofit2.Retrofit;
import state.Toggle;
import repository.AssetsRepository;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;
import ru.valridex.intradesk.db.data.room.DbManager;
import app.config.UserUrlConfigRepository;

public final class AssetsModule
{
	/**
	 * Owner whose ViewModel store both view model methods use; that store decides whether a new
	 * view model is built.
	 */
	private final Fragment fragment;

	/**
	 * Asset opened by the detail screen, passed unchanged into AssetsDetailViewModel; it is null
	 * when the list constructor was used.
	 */
	private final Long itemId;

	/** The list screen's form: no asset is opened. */
	public AssetsModule(Fragment fragment)
	{
		this(fragment, null);
	}

	public AssetsModule(Fragment fragment, Long itemId)
	{
		super();
		p_2.g(fragment, "fragment");
		this.fragment = fragment;
		this.itemId = itemId;
	}

	// default-arguments constructor: bit 2 of mask leaves itemId null
	public AssetsModule(Fragment fragment, Long itemId, int mask, DefaultConstructorMarker marker)
	{
		// Only the 2 bit is read: mask 2 drops a given itemId (42 becomes null), and mask 0 keeps
		// it. The fragment is always used.
		this(fragment, (mask & 2) != 0 ? null : itemId);
	}

	public StateViewModel provideInformerHandler()
	{
		// A fresh instance on each call, not kept in the fragment's ViewModel store.
		return new StateViewModel();
	}

	public AssetsRepository provideAssetsRepository(AssetsRest assetsRest
	, UserUrlConfigRepository userUrlConfigRepo
	, DbManager dbManager)
	{
		p_2.g(assetsRest, "assetsRest");
		p_2.g(userUrlConfigRepo, "userUrlConfigRepo");
		p_2.g(dbManager, "dbManager");
		// Repository work gets the IO dispatcher, while both use cases below get Default.
		return new app.assets.repository.AssetsRepository(assetsRest
		, userUrlConfigRepo
		, dbManager
		, kotlinx.coroutines.Dispatchers.getIO());
	}

	public AssetsRest provideAssetsRest(Retrofit.Builder retrofitBuilder)
	{
		p_2.g(retrofitBuilder, "retrofitBuilder");
		// Builds a new Retrofit from the shared builder on every call, then lets it create the
		// AssetsRest implementation.
		Object create = retrofitBuilder.build().create(AssetsRest.class);
		p_2.f(create, "create(...)");
		return (AssetsRest)create;
	}

	public AssetDetailUseCase provideAssetDetailUseCase(AssetsRepository assetsRepo
	, AssetsSettingsRepository assetsSettingsRepo
	, AssetsUserConfigRepository assetsUserConfigRepo)
	{
		p_2.g(assetsRepo, "assetsRepo");
		p_2.g(assetsSettingsRepo, "assetsSettingsRepo");
		p_2.g(assetsUserConfigRepo, "assetsUserConfigRepo");
		return new AssetsInteractor(assetsRepo, assetsSettingsRepo, assetsUserConfigRepo, kotlinx.coroutines.Dispatchers.getDefault());
	}

	public AssetsListUseCase provideAssetsListUseCase(AssetsRepository assetsRepo)
	{
		p_2.g(assetsRepo, "assetsRepo");
		return new AssetsListUseCaseImpl(assetsRepo, kotlinx.coroutines.Dispatchers.getDefault());
	}

	public AssetsDetailViewModel detailViewModel(AssetDetailUseCase assetsDetailUseCase
	, FilesRepository filesRepository)
	{
		p_2.g(assetsDetailUseCase, "assetsDetailUseCase");
		p_2.g(filesRepository, "filesRepository");
		// The lambda is the creator the factory holds. The provider consults the factory only when
		// the fragment's store lacks an AssetsDetailViewModel, so itemId is read at first creation
		// only.
		ViewModelProvider vmProvider = new ViewModelProvider(this.fragment
			, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(AssetsDetailViewModel.class)
				, () -> {
					p_2.g(assetsDetailUseCase, "$assetsDetailUseCase");
					p_2.g(filesRepository, "$filesRepository");
					p_2.g(this, "this$0");
					return new AssetsDetailViewModel(assetsDetailUseCase, filesRepository, this.itemId);
				}));
		// Lookup is keyed by class, so each fragment store holds one detail view model.
		return (AssetsDetailViewModel)vmProvider.get(AssetsDetailViewModel.class);
	}

	public AssetsListViewModel listViewModel(AssetsListUseCase assetsListUseCase
	, AssetsSettingsRepository assetsSettingsRepo
	, AssetsUserConfigRepository assetsUserConfigRepo
	, Toggle networkStatusChecker
	, StateViewModel informerHandlerVmDelegateImpl)
	{
		p_2.g(assetsListUseCase, "assetsListUseCase");
		p_2.g(assetsSettingsRepo, "assetsSettingsRepo");
		p_2.g(assetsUserConfigRepo, "assetsUserConfigRepo");
		p_2.g(networkStatusChecker, "networkStatusChecker");
		p_2.g(informerHandlerVmDelegateImpl, "informerHandlerVmDelegateImpl");
		// Same pattern as the detail view model: the informer handler passed in is used only if
		// this call creates the view model; otherwise the stored one, with its first handler, is
		// returned.
		return (AssetsListViewModel)new ViewModelProvider(this.fragment
			, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(AssetsListViewModel.class)
				, () -> {
					p_2.g(assetsListUseCase, "$assetsListUseCase");
					p_2.g(assetsSettingsRepo, "$assetsSettingsRepo");
					p_2.g(assetsUserConfigRepo, "$assetsUserConfigRepo");
					p_2.g(networkStatusChecker, "$networkStatusChecker");
					p_2.g(informerHandlerVmDelegateImpl, "$informerHandlerVmDelegateImpl");
					return new AssetsListViewModel(assetsListUseCase, assetsSettingsRepo, assetsUserConfigRepo, networkStatusChecker, informerHandlerVmDelegateImpl);
				})).get(AssetsListViewModel.class);
	}
}
