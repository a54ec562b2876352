/*
 * Supplies every support object the component wires: a Retrofit builder aimed at the configured
 * support address, the REST API built from it, the ticket repository, three use cases over that
 * repository and the three screen view models. The view models come from a ViewModelProvider bound
 * to the module's fragment, so they live in that fragment's store and outlast configuration
 * changes. A supplier lambda builds one only when the store holds none. The ticket id given at
 * construction reaches only the ticket detail view model.
 */
package app.support.di;

import okhttp3.OkHttpClient;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hints.CreatorViewModelFactory;

import app.support.ticket.SupportTicketViewModel;

import app.ui.dialog.SupportTicketCreateViewModel;

import app.ui2.SupportViewModel;

import app.upload.BaseFileUploader;

import config.RemoteConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.Reflection;

import files.FilesRepository;

import retrofit2.Retrofit;

import state.Toggle;

import repository.SupportUserConfigRepository;
import app.repository.TicketRepositoryApi;

import app.remote.SupportRestApi;

import support.tickets.TicketRepository;

import support2.SupportTicketAttachmentsUseCase;
import support2.TicketCreateUseCaseImpl;
import support2.SupportUseCase;
import support2.SupportUseCaseImpl;
import support2.TicketAttachmentsUseCase;
import support2.TicketCreateUseCase;
import support2.TicketDetailUseCase;
import support2.TicketDetailUseCaseImpl;

import ru.valridex.intradesk.db.data.room.DbManager;

public final class SupportFragmentModule {

    private final Fragment fragment;

    /**
     * Null for screens that show no single request. It is passed unchanged to the detail view
     * model.
     */
    private final Long ticketId;

    /**
     * The fragment owns the view model store that every view model getter uses.
     */
    public SupportFragmentModule(Fragment fragment, Long ticketId) {
        super();
        Intrinsics.g(fragment, "fragment");
        this.fragment = fragment;
        this.ticketId = ticketId;
    }

    /** The module of a screen that shows no single request. */
    public SupportFragmentModule(Fragment fragment) {
        this(fragment, null);
    }

    // Default-argument constructor: bit 2 of the mask leaves ticketId null
    public SupportFragmentModule(Fragment fragment, Long ticketId, int n,

                                 DefaultConstructorMarker marker) {
        // For example, n = 3 gives 3 & 2 = 2, so ticketId becomes null, while n = 1 gives 0 and
        // keeps it. Other mask bits are ignored.
        this(fragment, (n & 2) != 0 ? null : ticketId);
    }

    /**
     * Each call also builds a new OkHttpClient from the given builder. The Gson converter maps
     * JSON bodies to and from the API's types.
     */
    public final Retrofit.Builder createRetrofitBuilder(OkHttpClient.Builder builder) {
        Intrinsics.g(builder, "builder");
        // The base URL is the support system's address from the remote config. Every call returns a new, separate builder.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(supportSystemUrl())
                .client(builder.build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        Intrinsics.f(retrofitBuilder, "addConverterFactory(...)");
        return retrofitBuilder;
    }

    /**
     * The remote config's support_system_url. Every call carries its full URL, so a blank or
     * invalid setting only needs a well-formed stand-in here; the repository then reports the
     * support system as unavailable.
     */
    private static String supportSystemUrl() {
        // Reads the deps through the shared holder, not through a parameter, so this throws if
        // SupportDepsHolder.setDeps has not run yet.
        String url = SupportDepsHolder.INSTANCE.getDeps().getRemoteConfig().getString("support_system_url");
        // The URL is kept only if it parses and ends in a slash, since Retrofit's baseUrl rejects
        // a path without a trailing slash. A value whose last segment has no slash after it is
        // replaced by the fixed local address.
        return okhttp3.HttpUrl.parse(url) != null && url.endsWith("/") ? url : "http://localhost/";
    }

    public final TicketRepositoryApi createSupportRepository(
            DbManager dbManager,
            FilesRepository filesRepo,
            RemoteConfig remoteConfig,
            SupportRestApi supportRest,
            SupportUserConfigRepository supportUserConfigRepo
    ) {
        Intrinsics.g(dbManager, "dbManager");
        Intrinsics.g(filesRepo, "filesRepo");
        Intrinsics.g(remoteConfig, "remoteConfig");
        Intrinsics.g(supportRest, "supportRest");
        Intrinsics.g(supportUserConfigRepo, "supportUserConfigRepo");
        // The trailing null, 32, null is Kotlin's default-argument form. 32 is bit 5 of the mask,
        // so the sixth parameter takes its default instead of the null passed.
        return new TicketRepository(dbManager, filesRepo, remoteConfig, supportRest, supportUserConfigRepo,null,32,null);
    }

    public final SupportRestApi createSupportRest(Retrofit.Builder retrofitBuilder) {
        Intrinsics.g(retrofitBuilder, "retrofitBuilder");
        // Builds a Retrofit instance per call and creates from it a dynamic proxy that implements
        // SupportRestApi.
        Object api = retrofitBuilder.build()
                .create(SupportRestApi.class);
        Intrinsics.f(api, "create(...)");
        return (SupportRestApi) api;
    }

    public final TicketAttachmentsUseCase createAttachmentsUseCase(
            FilesRepository filesRepo,
            TicketRepositoryApi supportRepo
    ) {
        Intrinsics.g(filesRepo, "filesRepo");
        Intrinsics.g(supportRepo, "supportRepo");
        // Mask 4 marks the third parameter, so it takes its default.
        return new SupportTicketAttachmentsUseCase(filesRepo, supportRepo,  null, 4, null);
    }

    public final TicketCreateUseCase createTicketCreateUseCase(TicketRepositoryApi supportRepo) {
        Intrinsics.g(supportRepo, "supportRepo");
        // Mask 2 marks the second parameter as defaulted. The same form recurs for the detail and
        // list use cases.
        return new TicketCreateUseCaseImpl(supportRepo, null, 2, null);
    }

    /**
     * Called only from the lambda handed to the factory in getCreateTicketViewModel.
     */
    private static final SupportTicketCreateViewModel buildCreateTicketViewModel(
            TicketCreateUseCase supportTicketCreateUseCase,
            BaseFileUploader uploadFilesUseCase,
            Toggle networkStatusChecker
    ) {
        Intrinsics.g(supportTicketCreateUseCase, "$supportTicketCreateUseCase");
        Intrinsics.g(uploadFilesUseCase, "$uploadFilesUseCase");
        Intrinsics.g(networkStatusChecker, "$networkStatusChecker");
        return new SupportTicketCreateViewModel(supportTicketCreateUseCase, uploadFilesUseCase, networkStatusChecker);
    }

    public final SupportTicketCreateViewModel getCreateTicketViewModel(
            TicketCreateUseCase supportTicketCreateUseCase,
            BaseFileUploader uploadFilesUseCase,
            Toggle networkStatusChecker
    ) {
        Intrinsics.g(supportTicketCreateUseCase, "supportTicketCreateUseCase");
        Intrinsics.g(uploadFilesUseCase, "uploadFilesUseCase");
        Intrinsics.g(networkStatusChecker, "networkStatusChecker");
        // get returns the view model already stored for the fragment when there is one, so the
        // arguments passed on a later call are then unused.
        return (SupportTicketCreateViewModel) (new ViewModelProvider(
                this.fragment,
                new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(SupportTicketCreateViewModel.class),
                        () -> buildCreateTicketViewModel(supportTicketCreateUseCase, uploadFilesUseCase, networkStatusChecker))
        )).get(SupportTicketCreateViewModel.class);
    }

    public final TicketDetailUseCase createTicketDetailUseCase(TicketRepositoryApi supportRepo) {
        Intrinsics.g(supportRepo, "supportRepo");
        return new TicketDetailUseCaseImpl(supportRepo, null, 2, null);
    }

    private static final SupportTicketViewModel buildTicketDetailViewModel(
            SupportFragmentModule fragmentModule,
            TicketDetailUseCase supportTicketDetailUseCase,
            TicketAttachmentsUseCase supportTicketAttachmentsUseCase,
            BaseFileUploader uploadFilesUseCase,
            Toggle networkStatusChecker
    ) {
        Intrinsics.g(fragmentModule, "this$0");
        Intrinsics.g(supportTicketDetailUseCase, "$supportTicketDetailUseCase");
        Intrinsics.g(supportTicketAttachmentsUseCase, "$supportTicketAttachmentsUseCase");
        Intrinsics.g(uploadFilesUseCase, "$uploadFilesUseCase");
        Intrinsics.g(networkStatusChecker, "$networkStatusChecker");
        // Reads ticketId through the module captured by the lambda, so the detail view model gets
        // the id this module was built with, or null.
        return new SupportTicketViewModel(fragmentModule.ticketId, supportTicketDetailUseCase, supportTicketAttachmentsUseCase, uploadFilesUseCase, networkStatusChecker);
    }

    public final SupportTicketViewModel getTicketDetailViewModel(
            TicketDetailUseCase supportTicketDetailUseCase,
            TicketAttachmentsUseCase supportTicketAttachmentsUseCase,
            BaseFileUploader uploadFilesUseCase,
            Toggle networkStatusChecker
    ) {
        Intrinsics.g(supportTicketDetailUseCase, "supportTicketDetailUseCase");
        Intrinsics.g(supportTicketAttachmentsUseCase, "supportTicketAttachmentsUseCase");
        Intrinsics.g(uploadFilesUseCase, "uploadFilesUseCase");
        Intrinsics.g(networkStatusChecker, "networkStatusChecker");
        SupportFragmentModule fragmentModule = this;
        // Scoped like the create-ticket view model: a second call for the same fragment returns
        // the first instance with its original use cases.
        return (SupportTicketViewModel) (new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(SupportTicketViewModel.class), () ->
                buildTicketDetailViewModel(fragmentModule, supportTicketDetailUseCase, supportTicketAttachmentsUseCase, uploadFilesUseCase, networkStatusChecker)
        ))).get(SupportTicketViewModel.class);
    }

    public final SupportUseCase createSupportUseCase(TicketRepositoryApi supportRepo) {
        Intrinsics.g(supportRepo, "supportRepo");
        return new SupportUseCaseImpl(supportRepo, null, 2, null);
    }

    private static final SupportViewModel buildSupportViewModel(SupportUseCase supportUseCase, Toggle networkStatusChecker) {
        Intrinsics.g(supportUseCase, "$supportUseCase");
        Intrinsics.g(networkStatusChecker, "$networkStatusChecker");
        return new SupportViewModel(supportUseCase, networkStatusChecker);
    }

    public final SupportViewModel getSupportViewModel(
            SupportUseCase supportUseCase,
            Toggle networkStatusChecker
    ) {
        Intrinsics.g(supportUseCase, "supportUseCase");
        Intrinsics.g(networkStatusChecker, "networkStatusChecker");
        // The same pattern serves the list screen's view model, kept in the fragment's store under
        // SupportViewModel's class.
        return (SupportViewModel) (new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(SupportViewModel.class), () ->
                buildSupportViewModel(supportUseCase, networkStatusChecker)
        ))).get(SupportViewModel.class);
    }
}
