/*
 * Builds the support component by hand: the builder collects the dependencies and the fragment
 * module, and the implementation wires each screen's view model from them. Each provider method
 * creates its objects anew on every call, chaining view model, use case, ticket repository, REST
 * API and Retrofit builder, and nothing is cached. Objects taken from the deps pass Dagger's
 * component null check, and module results pass its provider check. Building a Retrofit builder
 * reads the remote config through SupportDepsHolder, so its deps must be set first.
 */
package app.support.di;

import dagger.internal.Preconditions;

import app.support.ticket.SupportTicketDetailFragment;
import app.support.ticket.SupportTicketViewModel;
import app.support.ticket.TicketDetailInjector;

import app.ui.dialog.FieldAssigner;
import app.ui.dialog.SupportTicketCreateFragment;
import app.ui.dialog.SupportTicketCreateViewModel;

import app.ui2.FragmentInjector;
import app.ui2.SupportFragment;
import app.ui2.SupportViewModel;

import retrofit2.Retrofit;

import app.repository.TicketRepositoryApi;
import app.remote.SupportRestApi;

import support2.SupportUseCase;
import support2.TicketAttachmentsUseCase;
import support2.TicketCreateUseCase;
import support2.TicketDetailUseCase;

public abstract class SupportComponentFactory {
    /**
     * Returns a fresh builder each time, and nothing is shared between builders.
     */
    public static SupportComponent.SupportComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The setters return this builder, so the alias methods inherited from the interface chain on
     * it too.
     */
    private static final class Builder implements SupportComponent.SupportComponentBuilder {
        private SupportDeps supportDeps;
        private SupportFragmentModule supportFragmentModule;

        @Override
        public SupportComponent build() {
            // If either setter was not called, build throws an IllegalStateException naming the
            // missing type. The deps are checked first.
            Preconditions.checkBuilderRequirement(supportDeps, SupportDeps.class);
            Preconditions.checkBuilderRequirement(supportFragmentModule, SupportFragmentModule.class);
            return new SupportComponentImpl(supportFragmentModule, supportDeps);
        }

        @Override
        public Builder setDeps(SupportDeps deps) {
            // A null argument throws at once, not at build time. Calling a setter twice keeps the
            // last value.
            supportDeps = Preconditions.checkNotNull(deps);
            return this;
        }

        @Override
        public Builder setFragmentModule(SupportFragmentModule fragmentModule) {
            supportFragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }
    }

    /**
     * Holds the module and deps given at build. Every injection reads them and builds a new object
     * graph.
     */
    private static final class SupportComponentImpl implements SupportComponent {
        private final SupportComponentImpl supportComponentImpl = this;
        private final SupportFragmentModule supportFragmentModule;
        private final SupportDeps supportDeps;

        private SupportComponentImpl(SupportFragmentModule supportFragmentModule, SupportDeps supportDeps) {
            this.supportFragmentModule = supportFragmentModule;
            this.supportDeps = supportDeps;
        }

        /**
         * Each inject helper asks for its view model and passes it, with the fragment, to that
         * screen's injector helper.
         */
        private SupportFragment injectSupportFragment(SupportFragment fragment) {
            FragmentInjector.injectViewModel(fragment, supportViewModel());
            return fragment;
        }

        private SupportTicketCreateFragment injectSupportTicketCreateFragment(SupportTicketCreateFragment fragment) {
            FieldAssigner.injectViewModel(fragment, supportTicketCreateViewModel());
            return fragment;
        }

        private SupportTicketDetailFragment injectSupportTicketDetailFragment(SupportTicketDetailFragment fragment) {
            TicketDetailInjector.injectViewModel(fragment, supportTicketViewModel());
            return fragment;
        }

        /**
         * The HTTP client builder comes from the deps. The module builds a client from it and sets
         * the base URL.
         */
        private Retrofit.Builder retrofitBuilder() {
            return RetrofitBuilderFactory.provideRetrofitBuilder(supportFragmentModule,
                    Preconditions.checkNotNullFromComponent(supportDeps.getHttpClientBuilder()));
        }

        /**
         * Builds a new ticket repository on every call, including a new REST API and so a new
         * Retrofit instance. The files repository is fetched from the deps again each time.
         */
        private TicketRepositoryApi ticketRepositoryApi() {
            return SupportRepositoryFactory.provideSupportRepository(supportFragmentModule,
                    Preconditions.checkNotNullFromComponent(supportDeps.getDbManager()), Preconditions.checkNotNullFromComponent(supportDeps.getFilesRepository()),
                    Preconditions.checkNotNullFromComponent(supportDeps.getRemoteConfig()), supportRestApi(),
                    Preconditions.checkNotNullFromComponent(supportDeps.getSupportUserConfigRepo()));
        }

        private SupportRestApi supportRestApi() {
            return SupportRestFactory.provideSupportRest(supportFragmentModule, retrofitBuilder());
        }

        /**
         * The attachments use case and its repository each get the files repository through a
         * separate call to the deps.
         */
        private TicketAttachmentsUseCase ticketAttachmentsUseCase() {
            return SupportAttachmentsUseCaseFactory.provideAttachmentsUseCase(supportFragmentModule,
                    Preconditions.checkNotNullFromComponent(supportDeps.getFilesRepository()), ticketRepositoryApi());
        }

        private TicketCreateUseCase ticketCreateUseCase() {
            return TicketCreateUseCaseFactory.provideTicketCreateUseCase(supportFragmentModule, ticketRepositoryApi());
        }

        /** The support screens' files go to the support system, not to the tenant's file service. */
        private app.upload.BaseFileUploader uploader() {
            // The uploader wraps its own new REST API and repository, separate from those inside
            // the use cases, and is given the default coroutine dispatcher.
            return new app.evmevel.FileUploadProcessor(new support.tickets.TicketFilesRepo(supportRestApi(), ticketRepositoryApi()),
                    kotlinx.coroutines.Dispatchers.getDefault());
        }

        /**
         * The use case, uploader and network checker are all built before the module asks the
         * fragment's store, so they are created even when the store returns an existing view
         * model.
         */
        private SupportTicketCreateViewModel supportTicketCreateViewModel() {
            return CreateTicketViewModelFactory.provideCreateTicketViewModel(supportFragmentModule, ticketCreateUseCase(),
                    uploader(),
                    Preconditions.checkNotNullFromComponent(supportDeps.getNetworkStatusChecker()));
        }

        private TicketDetailUseCase ticketDetailUseCase() {
            return TicketDetailUseCaseFactory.provideTicketDetailUseCase(supportFragmentModule, ticketRepositoryApi());
        }

        /**
         * The detail view model gets a detail use case and an attachments use case, each with its
         * own repository, plus the uploader with a third one. The ticket id comes from the module.
         */
        private SupportTicketViewModel supportTicketViewModel() {
            return TicketDetailViewModelFactory.provideTicketDetailViewModel(supportFragmentModule, ticketDetailUseCase(),
                    ticketAttachmentsUseCase(), uploader(),
                    Preconditions.checkNotNullFromComponent(supportDeps.getNetworkStatusChecker()));
        }

        private SupportUseCase supportUseCase() {
            return SupportUseCaseFactory.provideSupportUseCase(supportFragmentModule, ticketRepositoryApi());
        }

        /**
         * The list screen needs only the support use case and the network status checker.
         */
        private SupportViewModel supportViewModel() {
            return SupportViewModelFactory.provideSupportViewModel(supportFragmentModule, supportUseCase(),
                    Preconditions.checkNotNullFromComponent(supportDeps.getNetworkStatusChecker()));
        }

        /**
         * The three overrides forward to the private helpers, and their return values are dropped.
         */
        @Override
        public void injectTicketDetailView(SupportTicketDetailFragment view) {
            injectSupportTicketDetailFragment(view);
        }

        @Override
        public void injectCreateTicketView(SupportTicketCreateFragment view) {
            injectSupportTicketCreateFragment(view);
        }

        @Override
        public void injectSupportScreen(SupportFragment view) {
            injectSupportFragment(view);
        }
    }
}
