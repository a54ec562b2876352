/*
 * Wires the clients feature: builder() collects a ClientsDeps and a ClientsModule, and build()
 * checks both and returns a component whose inject methods build a new object graph on every call.
 * Each create method calls its static factory with fresh results from the create methods it
 * depends on, so no object is shared or cached, and the repository, REST API and use cases are
 * rebuilt on each injection. Host services come from the ClientsDeps getters and are null-checked
 * at each use.
 */
package clients.di;

import dagger.internal.Preconditions;

import app.clients.attachments.AttachmentUseCase;
import app.clients.attachments.ClientCountSource;
import app.clients.attachments.ClientFileSource;
import app.clients.attachments.ClientSource;
import app.clients.attachments.ClientUseCase;
import app.clients.attachments.TaskLiteSource;
import app.clients.api.ClientApi2;
import app.clientdetail.ClientDetailFragment;
import app.clientdetail.ClientDetailViewModel;
import app.clientdetail.ViewStateHelper;
import app.ui.items.ClientsListFragment;
import app.ui.items.ClientsListFragmentInjector;
import app.ui.items.ClientsListViewModel;

import clients.users.detail.ClientUserDetailFragment;
import clients.users.detail.ClientUserDetailViewModel;
import clients.users.detail.ViewModelSetter;

import retrofit2.Retrofit;

import repository.ClientsRepository;
import repository.ClientsSettingsRepository;
import repository.TaskLiteRepository;
import state.Toggle;
import files.FilesRepository;
import app.config.UserUrlConfigRepository;

import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class DaggerClientsComponent {
    /**
     * Call clientsDeps and clientsModule, then build; if either setter is skipped, build fails.
     */
    public static ClientsComponent.Builder builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder implements ClientsComponent.Builder {
        private ClientsDeps clientsDeps;
        private ClientsModule clientsModule;

        @Override
        public ClientsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when
            // its setter was never called.
            Preconditions.checkBuilderRequirement(this.clientsDeps, ClientsDeps.class);
            Preconditions.checkBuilderRequirement(this.clientsModule, ClientsModule.class);
            return new ClientsComponentImpl(this.clientsModule, this.clientsDeps);
        }

        @Override
        public ComponentBuilder clientsModule(ClientsModule module) {
            // A null module is rejected here at once rather than at build time; calling the setter
            // again replaces the earlier value.
            this.clientsModule = (ClientsModule) Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ComponentBuilder clientsDeps(ClientsDeps deps) {
            this.clientsDeps = (ClientsDeps) Preconditions.checkNotNull(deps);
            return this;
        }
    }

    private static final class ClientsComponentImpl implements ClientsComponent {
        private final ClientsComponentImpl component;
        private final ClientsModule clientsModule;
        private final ClientsDeps clientsDeps;

        private ClientsComponentImpl(ClientsModule clientsModuleParam, ClientsDeps clientsDepsParam) {
            this.component = this;
            this.clientsModule = clientsModuleParam;
            this.clientsDeps = clientsDepsParam;
        }

        /**
         * Builds its own repository through createClientsRepository instead of sharing one with
         * the sibling use cases.
         */
        private AttachmentUseCase createAttachmentsUseCase() {
            return AttachmentsUseCaseModule_ProvideAttachmentsUseCaseFactory.provideAttachmentsUseCase(this.clientsModule, createClientsRepository(), (FilesRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getFilesRepository()));
        }

        private ClientUseCase createCommentsUseCase() {
            return CommentsUseCaseModule_ProvideCommentsUseCaseFactory.provideCommentsUseCase(this.clientsModule, createClientsRepository());
        }

        private ClientFileSource createDetailUseCase() {
            return DetailUseCaseModule_ProvideDetailUseCaseFactory.provideDetailUseCase(this.clientsModule, createClientsRepository(), (FilesRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getFilesRepository()));
        }

        private ClientDetailViewModel createDetailViewModel() {
            // Arguments are evaluated left to right before the provider runs. So one request
            // builds three repositories and three ClientApi2 proxies (one each for the detail,
            // comments and attachments use cases), even when the fragment already holds a view
            // model that is returned instead.
            return DetailViewModelModule_ProvideDetailViewModelFactory.provideDetailViewModel(this.clientsModule, createDetailUseCase(), createCommentsUseCase(), createAttachmentsUseCase(), createTasksUseCase());
        }

        private ClientSource createListUseCase() {
            return ListUseCaseModule_ProvideListUseCaseFactory.provideListUseCase(this.clientsModule, createClientsRepository());
        }

        private ClientsListViewModel createListViewModel() {
            return ListViewModelModule_ProvideListViewModelFactory.provideListViewModel(this.clientsModule, createListUseCase(), (ClientsSettingsRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getClientsSettingsRepository()), (Toggle) Preconditions.checkNotNullFromComponent(this.clientsDeps.getNetworkStatusChecker()));
        }

        /**
         * Fetches settings, files, URL config and the database manager from ClientsDeps on each
         * call, plus a new REST API from createClientsRest; a null from any getter fails in
         * checkNotNullFromComponent.
         */
        private ClientsRepository createClientsRepository() {
            return RepositoryModule_ProvideClientsRepositoryFactory.provideClientsRepository(this.clientsModule, createClientsRest(), (UserUrlConfigRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getUserUrlConfigRepo()), (ClientsSettingsRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getClientsSettingsRepository()), (FilesRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getFilesRepository()), (DbManager) Preconditions.checkNotNullFromComponent(this.clientsDeps.getDbManager()));
        }

        /**
         * Each call builds a new Retrofit from the host's builder through the module.
         */
        private ClientApi2 createClientsRest() {
            return RestModule_ProvideClientsRestFactory.provideClientsRest(this.clientsModule, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.clientsDeps.getRetrofitBuilder()));
        }

        /**
         * The only use case that does not touch the clients repository.
         */
        private TaskLiteSource createTasksUseCase() {
            return TasksUseCaseModule_ProvideTasksUseCaseFactory.provideTasksUseCase(this.clientsModule, (TaskLiteRepository) Preconditions.checkNotNullFromComponent(this.clientsDeps.getTaskLiteRepository()));
        }

        private ClientCountSource createUsersDetailUseCase() {
            return UsersDetailUseCaseModule_ProvideUsersDetailUseCaseFactory.provideUsersDetailUseCase(this.clientsModule, createClientsRepository());
        }

        private ClientUserDetailViewModel createUsersDetailViewModel() {
            return UsersDetailViewModelModule_ProvideUsersDetailViewModelFactory.provideUsersDetailViewModel(this.clientsModule, createUsersDetailUseCase());
        }

        /**
         * Creates a fresh view model and hands it to the fragment through ViewStateHelper; the
         * same fragment is returned.
         */
        private ClientDetailFragment injectClientDetailFragment(ClientDetailFragment clientDetailFragment) {
            ViewStateHelper.setState(clientDetailFragment, createDetailViewModel());
            return clientDetailFragment;
        }

        /**
         * Hands a fresh list view model, with its own repository, to the fragment through
         * ClientsListFragmentInjector.
         */
        private ClientsListFragment injectClientsListFragment(ClientsListFragment clientsListFragment) {
            ClientsListFragmentInjector.injectClientsList(clientsListFragment, createListViewModel());
            return clientsListFragment;
        }

        /**
         * Hands a fresh user-detail view model to the fragment through ViewModelSetter.
         */
        private ClientUserDetailFragment injectUsersDetailFragment(ClientUserDetailFragment clientUserDetailFragment) {
            ViewModelSetter.setViewModel(clientUserDetailFragment, createUsersDetailViewModel());
            return clientUserDetailFragment;
        }

        /**
         * The public inject methods only delegate; the private versions return the fragment, which
         * the interface discards.
         */
        @Override
        public void injectClientsList(ClientsListFragment clientsListFragment) {
            injectClientsListFragment(clientsListFragment);
        }

        @Override
        public void injectClientDetail(ClientDetailFragment clientDetailFragment) {
            injectClientDetailFragment(clientDetailFragment);
        }

        @Override
        public void injectUsersDetail(ClientUserDetailFragment clientUserDetailFragment) {
            injectUsersDetailFragment(clientUserDetailFragment);
        }
    }
}
