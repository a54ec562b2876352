/*
 * Builds the articles feature's objects: a Retrofit ArticleRest service, the ArticleRepository
 * over it, three use cases, and the list and detail view models. The repository gets
 * Dispatchers.IO and the use cases get Dispatchers.Default. View models are not constructed
 * directly. Each provide method asks a ViewModelProvider scoped to the stored fragment, backed by
 * a CreatorViewModelFactory whose lambda calls createListViewModel or createDetailViewModel. If
 * the fragment's store already holds that class, the stored instance is returned and the arguments
 * of the later call go unused. ownerId, which may be null, reaches only the detail view model.
 */
package articles.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.api3.FileCacheRepository;
import app.api3.ArticleDataSource;
import app.api3.ArticleSearchSource;
import app.api3.ItemApi;
import app.api3.RuleApi;
import app.api3.SettingsApi;

import app.articledetail.ArticleDetailViewModel;
import kotlinx.coroutines.Dispatchers;
import app.dalvalio.ArticleListViewModel;

import app.hints.CreatorViewModelFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.rest.ArticleRest;

import app.repository.ArticleRepository;
import app.repository.SettingsRepository;
import app.repository.UserConfigRepository;

import state.Toggle;
import files.FilesRepository;
import app.config.UserUrlConfigRepository;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

public final class ArticlesModule {

    /**
     * ViewModelStoreOwner for both view models, so they live as long as this fragment's store.
     */
    private final Fragment fragment;

    /**
     * Nullable; it is passed unchanged to ArticleDetailViewModel and read nowhere else in this
     * class.
     */
    private final Long ownerId;

    public ArticlesModule(
            Fragment fragment, Long ownerId
    ) {
        // A null fragment throws at once, while ownerId is allowed to be null.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.ownerId = ownerId;
    }

    // Default-argument constructor: bit 2 of the mask means ownerId was left out.
    public ArticlesModule(Fragment fragment, Long ownerId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 yields a null ownerId even when a value is passed, while mask 0
        // keeps the given ownerId. The marker only makes this signature distinct.
        this(fragment, (mask & 2) != 0 ? null : ownerId);
    }

    public final ArticleRest provideArticleRest(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // Each call builds a new Retrofit instance from the builder and a new service proxy over
        // it.
        Object service = retrofitBuilder.build().create(ArticleRest.class);
        // Throws if create returned null, naming the call in the message.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (ArticleRest)service;
    }

    public final ArticleRepository provideArticleRepository(
            ArticleRest articleRest,
            UserUrlConfigRepository userUrlConfigRepo,
            FilesRepository filesRepo,
            DbManager dbManager
    ) {
        Intrinsics.checkNotNullParameter(articleRest, "articleRest");
        Intrinsics.checkNotNullParameter(userUrlConfigRepo, "userUrlConfigRepo");
        Intrinsics.checkNotNullParameter(filesRepo, "filesRepo");
        Intrinsics.checkNotNullParameter(dbManager, "dbManager");
        // The fifth argument is the repository's own default, the IO dispatcher.
        // articles.ArticleRepository is the implementation.
        return (ArticleRepository)(new articles.ArticleRepository(articleRest, userUrlConfigRepo, filesRepo, dbManager, Dispatchers.getIO()));
    }

    /**
     * Returns a new ArticleSearchSource on every call, typed SettingsApi as listUseCase and
     * ListViewModelFactory expect.
     */
    public final SettingsApi provideListUseCase(ArticleRepository articleRepo) {
        Intrinsics.checkNotNullParameter(articleRepo, "articleRepo");
        // The second argument is the use case's own default, the Default dispatcher.
        return (SettingsApi)(new ArticleSearchSource(articleRepo, Dispatchers.getDefault()));
    }

    public final ArticleListViewModel provideListViewModel(
            SettingsApi articleListUseCase,
            SettingsRepository dalvaLioRepo,
            UserConfigRepository articleUserConfigRepo,
            Toggle networkStatusChecker
    ) {
        Intrinsics.checkNotNullParameter(articleListUseCase, "articleListUseCase");
        Intrinsics.checkNotNullParameter(dalvaLioRepo, "dalvaLioRepo");
        Intrinsics.checkNotNullParameter(articleUserConfigRepo, "articleUserConfigRepo");
        Intrinsics.checkNotNullParameter(networkStatusChecker, "networkStatusChecker");
        // get returns the ArticleListViewModel already stored for this fragment if there is one;
        // only otherwise does the lambda run createListViewModel with these arguments.
        return (ArticleListViewModel)(new ViewModelProvider(fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(ArticleListViewModel.class), () -> createListViewModel(articleListUseCase, dalvaLioRepo, articleUserConfigRepo, networkStatusChecker))))
                .get(ArticleListViewModel.class);
    }

    /**
     * Returns a new ArticleDataSource over the given repository on every call, typed ItemApi.
     */
    public final ItemApi provideDetailUseCase(ArticleRepository articleRepo) {
        Intrinsics.checkNotNullParameter(articleRepo, "articleRepo");
        // Again the constructor's default second argument.
        return (ItemApi)(new ArticleDataSource(articleRepo, Dispatchers.getDefault()));
    }

    /**
     * Depends only on the file repository, not on ArticleRepository, and is typed RuleApi.
     */
    public final RuleApi provideAttachmentsUseCase(FilesRepository filesRepo) {
        Intrinsics.checkNotNullParameter(filesRepo, "filesRepo");
        // Same as above: the second argument is its default.
        return (RuleApi)(new FileCacheRepository(filesRepo, Dispatchers.getDefault()));
    }

    public final ArticleDetailViewModel provideDetailViewModel(
            ItemApi articleDetailUseCase,
            RuleApi articleAttachmentsUseCase,
            UserConfigRepository articleUserConfigRepo
    ) {
        Intrinsics.checkNotNullParameter(articleDetailUseCase, "articleDetailUseCase");
        Intrinsics.checkNotNullParameter(articleAttachmentsUseCase, "articleAttachmentsUseCase");
        Intrinsics.checkNotNullParameter(articleUserConfigRepo, "articleUserConfigRepo");
        // Same lookup as for the list view model; the lambda also captures this module so the
        // detail view model can be given ownerId.
        return (ArticleDetailViewModel)(new ViewModelProvider(fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(ArticleDetailViewModel.class), () -> createDetailViewModel(articleDetailUseCase, articleAttachmentsUseCase, articleUserConfigRepo, this))))
                .get(ArticleDetailViewModel.class);
    }

    /**
     * Runs only when the fragment's store lacks an ArticleListViewModel; it checks each captured
     * value for null and builds a fresh view model from them.
     */
    private static final  ArticleListViewModel createListViewModel(
            SettingsApi articleListUseCase,
            SettingsRepository dalvaLioRepo,
            UserConfigRepository articleUserConfigRepo,
            Toggle networkStatusChecker
    ) {
        Intrinsics.checkNotNullParameter(articleListUseCase, "$articleListUseCase");
        Intrinsics.checkNotNullParameter(dalvaLioRepo, "$dalvaLioRepo");
        Intrinsics.checkNotNullParameter(articleUserConfigRepo, "$articleUserConfigRepo");
        Intrinsics.checkNotNullParameter(networkStatusChecker, "$networkStatusChecker");
        return (ArticleListViewModel)(new ArticleListViewModel(articleListUseCase, dalvaLioRepo, articleUserConfigRepo, networkStatusChecker));
    }

    /**
     * Takes the module only to read its ownerId field, which may be null.
     */
    private static final  ArticleDetailViewModel createDetailViewModel(
            ItemApi articleDetailUseCase, RuleApi articleAttachmentsUseCase, UserConfigRepository articleUserConfigRepo, ArticlesModule module
    ) {
        Intrinsics.checkNotNullParameter(articleDetailUseCase, "$articleDetailUseCase");
        Intrinsics.checkNotNullParameter(articleAttachmentsUseCase, "$articleAttachmentsUseCase");
        Intrinsics.checkNotNullParameter(articleUserConfigRepo, "$articleUserConfigRepo");
        Intrinsics.checkNotNullParameter(module, "this$0");
        return (ArticleDetailViewModel)(new ArticleDetailViewModel(articleDetailUseCase, articleAttachmentsUseCase, articleUserConfigRepo, module.ownerId));
    }
}
