/*
 * Builds every object the clients screens need: a repository over a Retrofit REST API, thin
 * use-case wrappers around that repository or the task repository, and three view models. The view
 * models come from ViewModelProvider on the stored fragment, so they live in that fragment's
 * ViewModelStore and persist across later injections into the same store. The fragment and the
 * optional client id given at construction are shared by every provider method. Callers such as
 * DaggerClientsComponent feed each provider the outputs of the others, in the order REST API,
 * repository, use cases, view model.
 */
package clients.di;

import app.clients.attachments.AttachmentUseCase;
import app.clients.attachments.ClientAttachmentUseCase;
import app.clients.attachments.ClientCountSource;
import app.clients.attachments.ClientCountSourceImpl;
import app.clients.attachments.ClientDataUseCase;
import app.clients.attachments.ClientFileSource;
import app.clients.attachments.ClientFileSourceImpl;
import app.clients.attachments.ClientSource;
import app.clients.attachments.ClientSourceImpl;
import app.clients.attachments.ClientUseCase;
import app.clients.attachments.TaskLiteSource;
import app.clients.attachments.TaskLiteSourceImpl;
import app.clients.api.ClientApi2;
import app.clientdetail.ClientDetailViewModel;
import app.hints.CreatorViewModelFactory;
import app.ui.items.ClientsListViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import clients.users.detail.ClientUserDetailViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

import repository.ClientsRepository;
import repository.ClientsSettingsRepository;
import repository.TaskLiteRepository;
import state.Toggle;
import files.FilesRepository;
import app.config.UserUrlConfigRepository;

import ru.valridex.intradesk.db.data.room.DbManager;

public final class ClientsModule {
    /**
     * Owner whose ViewModelStore keeps the view models this module returns.
     */
    private final Fragment fragment;
    /**
     * Client id passed to the detail and user-detail view models; null on the clients list screen,
     * whose view model never reads it.
     */
    private final Long id;

    public ClientsModule(Fragment fragment, Long id) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.id = id;
    }

    /** For a screen without an id (the clients list). */
    public ClientsModule(Fragment fragment) {
        this(fragment, null);
    }

    /**
     * When (defaults & 2) != 0, the id argument counts as omitted and becomes null. For example,
     * defaults 2 gives null whatever id holds, while defaults 0 keeps id. The marker argument is
     * not read.
     */
    public ClientsModule(Fragment fragment, Long id, int defaults, DefaultConstructorMarker marker) {
        this(fragment, (defaults & 2) != 0 ? null : id);
    }

    /**
     * Body of the supplier in provideDetailViewModel; it rechecks the captured use cases and
     * passes this module's id, which may be null.
     */
    private static final ClientDetailViewModel newDetailViewModel(ClientFileSource clientsDetailUseCase, ClientUseCase clientsCommentsUseCase, AttachmentUseCase clientsAttachmentsUseCase, TaskLiteSource clientsTasksUseCase, ClientsModule this$0) {
        Intrinsics.checkNotNullParameter(clientsDetailUseCase, "$clientsDetailUseCase");
        Intrinsics.checkNotNullParameter(clientsCommentsUseCase, "$clientsCommentsUseCase");
        Intrinsics.checkNotNullParameter(clientsAttachmentsUseCase, "$clientsAttachmentsUseCase");
        Intrinsics.checkNotNullParameter(clientsTasksUseCase, "$clientsTasksUseCase");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return new ClientDetailViewModel(clientsDetailUseCase, clientsCommentsUseCase, clientsAttachmentsUseCase, clientsTasksUseCase, this$0.id);
    }

    /**
     * Body of the list supplier; it takes no id, which is why the list screen can use the
     * one-argument constructor.
     */
    private static final ClientsListViewModel newListViewModel(ClientSource clientsListUseCase, ClientsSettingsRepository clientsSettingsRepo, Toggle networkStatusChecker) {
        Intrinsics.checkNotNullParameter(clientsListUseCase, "$clientsListUseCase");
        Intrinsics.checkNotNullParameter(clientsSettingsRepo, "$clientsSettingsRepo");
        Intrinsics.checkNotNullParameter(networkStatusChecker, "$networkStatusChecker");
        return new ClientsListViewModel(clientsListUseCase, clientsSettingsRepo, networkStatusChecker);
    }

    /**
     * Body of the user-detail supplier, passing this module's id, which may be null.
     */
    private static final ClientUserDetailViewModel newUsersDetailViewModel(ClientCountSource clientsUsersDetailUseCase, ClientsModule this$0) {
        Intrinsics.checkNotNullParameter(clientsUsersDetailUseCase, "$clientsUsersDetailUseCase");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return new ClientUserDetailViewModel(clientsUsersDetailUseCase, this$0.id);
    }

    /**
     * Each call makes a new ClientAttachmentUseCase; nothing is cached here, so any sharing
     * depends on the caller.
     */
    public final AttachmentUseCase provideAttachmentsUseCase(ClientsRepository clientsRepo, FilesRepository filesRepo) {
        Intrinsics.checkNotNullParameter(clientsRepo, "clientsRepo");
        Intrinsics.checkNotNullParameter(filesRepo, "filesRepo");
        // The dispatcher is left at its default, as in the calls below.
        return new ClientAttachmentUseCase(clientsRepo, filesRepo);
    }

    /**
     * The comments use case is a ClientDataUseCase over the repository.
     */
    public final ClientUseCase provideCommentsUseCase(ClientsRepository clientsRepo) {
        Intrinsics.checkNotNullParameter(clientsRepo, "clientsRepo");
        return new ClientDataUseCase(clientsRepo);
    }

    /**
     * Builds a new ClientFileSourceImpl over both repositories on every call.
     */
    public final ClientFileSource provideDetailUseCase(ClientsRepository clientsRepo, FilesRepository filesRepo) {
        Intrinsics.checkNotNullParameter(clientsRepo, "clientsRepo");
        Intrinsics.checkNotNullParameter(filesRepo, "filesRepo");
        return new ClientFileSourceImpl(clientsRepo, filesRepo);
    }

    /**
     * The caller must build all four use cases first. If the fragment's store already holds a
     * ClientDetailViewModel, ViewModelProvider returns that one and the arguments passed now go
     * unused.
     */
    public final ClientDetailViewModel provideDetailViewModel(final ClientFileSource clientsDetailUseCase, final ClientUseCase clientsCommentsUseCase, final AttachmentUseCase clientsAttachmentsUseCase, final TaskLiteSource clientsTasksUseCase) {
        Intrinsics.checkNotNullParameter(clientsDetailUseCase, "clientsDetailUseCase");
        Intrinsics.checkNotNullParameter(clientsCommentsUseCase, "clientsCommentsUseCase");
        Intrinsics.checkNotNullParameter(clientsAttachmentsUseCase, "clientsAttachmentsUseCase");
        Intrinsics.checkNotNullParameter(clientsTasksUseCase, "clientsTasksUseCase");
        // The supplier captures this module so the new view model gets the id stored at
        // construction.
        return (ClientDetailViewModel) new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(ClientDetailViewModel.class),
                () -> newDetailViewModel(clientsDetailUseCase, clientsCommentsUseCase, clientsAttachmentsUseCase, clientsTasksUseCase, this))).get(ClientDetailViewModel.class);
    }

    /**
     * Wraps the repository in a new ClientSourceImpl for the list screen.
     */
    public final ClientSource provideListUseCase(ClientsRepository clientsRepo) {
        Intrinsics.checkNotNullParameter(clientsRepo, "clientsRepo");
        return new ClientSourceImpl(clientsRepo);
    }

    /**
     * Same reuse rule as the detail view model: a ClientsListViewModel already in the fragment's
     * store takes precedence over these arguments.
     */
    public final ClientsListViewModel provideListViewModel(final ClientSource clientsListUseCase, final ClientsSettingsRepository clientsSettingsRepo, final Toggle networkStatusChecker) {
        Intrinsics.checkNotNullParameter(clientsListUseCase, "clientsListUseCase");
        Intrinsics.checkNotNullParameter(clientsSettingsRepo, "clientsSettingsRepo");
        Intrinsics.checkNotNullParameter(networkStatusChecker, "networkStatusChecker");
        return (ClientsListViewModel) new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(ClientsListViewModel.class),
                () -> newListViewModel(clientsListUseCase, clientsSettingsRepo, networkStatusChecker))).get(ClientsListViewModel.class);
    }

    /**
     * Returns a new clients.data.ClientsRepository, a subtype of the imported repository type, on
     * every call; all five inputs are null-checked first.
     */
    public final ClientsRepository provideClientsRepository(ClientApi2 clientsRest, UserUrlConfigRepository userUrlConfigRepo, ClientsSettingsRepository clientsSettingsRepo, FilesRepository filesRepo, DbManager dbManager) {
        Intrinsics.checkNotNullParameter(clientsRest, "clientsRest");
        Intrinsics.checkNotNullParameter(userUrlConfigRepo, "userUrlConfigRepo");
        Intrinsics.checkNotNullParameter(clientsSettingsRepo, "clientsSettingsRepo");
        Intrinsics.checkNotNullParameter(filesRepo, "filesRepo");
        Intrinsics.checkNotNullParameter(dbManager, "dbManager");
        // The sixth constructor parameter (the IO dispatcher) is left at its default.
        return new clients.data.ClientsRepository(clientsRest, userUrlConfigRepo, clientsSettingsRepo, filesRepo, dbManager);
    }

    /**
     * Calls build on the shared builder each time, so every call yields a separate Retrofit and a
     * separate ClientApi2.
     */
    public final ClientApi2 provideClientsRest(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Object objCreate = retrofitBuilder.build().create(ClientApi2.class);
        // Guards the result of create, which Retrofit returns as a dynamic proxy implementing the
        // interface.
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return (ClientApi2) objCreate;
    }

    /**
     * The tasks use case wraps the host's TaskLiteRepository, not the clients repository.
     */
    public final TaskLiteSource provideTasksUseCase(TaskLiteRepository taskLiteRepo) {
        Intrinsics.checkNotNullParameter(taskLiteRepo, "taskLiteRepo");
        return new TaskLiteSourceImpl(taskLiteRepo);
    }

    /**
     * Wraps the repository in a new ClientCountSourceImpl for the user detail screen.
     */
    public final ClientCountSource provideUsersDetailUseCase(ClientsRepository clientsRepo) {
        Intrinsics.checkNotNullParameter(clientsRepo, "clientsRepo");
        return new ClientCountSourceImpl(clientsRepo);
    }

    /**
     * Same fragment-store reuse as the other view models; the supplier passes this module's id.
     */
    public final ClientUserDetailViewModel provideUsersDetailViewModel(final ClientCountSource clientsUsersDetailUseCase) {
        Intrinsics.checkNotNullParameter(clientsUsersDetailUseCase, "clientsUsersDetailUseCase");
        return (ClientUserDetailViewModel) new ViewModelProvider(this.fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(ClientUserDetailViewModel.class),
                () -> newUsersDetailViewModel(clientsUsersDetailUseCase, this))).get(ClientUserDetailViewModel.class);
    }
}
