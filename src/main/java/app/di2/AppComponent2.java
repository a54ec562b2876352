package app.di2;

import app.criticality.CriticalityFragment;
import app.criticality.CriticalityViewModel;
import app.di3.ProvideAssetsViewModelFactory;
import app.di3.ProvideInformerFactory;
import app.di3.ProvideCriticalityViewModelFactory;
import app.di3.ProvideDefaultDispatcherFactory;
import app.di3.ProvideDropDownListViewModelFactory;
import app.di3.ProvideEditTextViewModelFactory;
import app.di3.ProvideSearchKeywordFactory;
import app.di3.ProvideExecutorPickerViewModelFactory;
import app.di3.ProvideExpensesViewModelFactory;
import app.di3.ProvideInfluenceViewModelFactory;
import app.di3.ProvideManagerGroupViewModelFactory;
import app.di3.ProvideNavigationFactory;
import app.di3.ProvidePriorityViewModelFactory;
import app.di3.ProvideProfilesViewModelFactory;
import app.di3.ProvideSelectionViewModelFactory;
import app.di3.ProvideServiceRemoteSourceFactory;
import app.di3.ProvideServiceRepositoryFactory;
import app.di3.ProvideServicesViewModelFactory;
import app.di3.ProvideSettingsMapperFactory;
import app.di3.ProvideStatusesViewModelFactory;
import app.di3.ProvideTagViewModelFactory;
import app.di3.ProvideTaskCreateViewModelFactory;
import app.di3.ProvideTaskDataPreparerFactory;
import app.di3.ProvideTaskDetailViewModelFactory;
import app.di3.ProvideTaskDetailsMapperFactory;
import app.di3.ProvideTaskDetailsRemoteSourceFactory;
import app.di3.ProvideTaskFieldPermissionsApiFactory;
import app.di3.ProvideTaskFormViewModelFactory;
import app.di3.ProvideTaskListMapperFactory;
import app.di3.ProvideTaskListViewModelFactory;
import app.di3.ProvideTaskMapperFactory;
import app.di3.ProvideTaskRemoteSourceFactory;
import app.di3.ProvideTaskUseCaseFactory;
import app.di3.ProvideUserMapperFactory;
import app.di3.RepositoryModule;
import app.di3.StorageModule;
import app.di3.ViewModelModule;

import app.managergroup.GroupManagerFragment;
import app.managergroup.ManagerGroupViewModel;
import app.taskform.GroupInitiatorFragment;
import app.taskform.TaskFormViewModel;
import app.tasklist.TaskListFragment;
import app.tasklist.TaskListViewModel;
import app.profiles.ProfilesFragment;
import app.profiles.ProfilesViewModel;
import task.TaskCreateFragment;
import app.taskdetail.TaskCreateViewModel;
import app.taskdetail.TaskDetailFragment;
import app.taskdetail.TaskDetailFragment_MembersInjector;
import app.taskdetail.TaskDetailViewModel;
import app.expenses.ExpensesFragment;
import app.expenses.ExpensesViewModel;
import app.statuses.StatusesFragment;
import app.statuses.StatusesViewModel;
import app.tags.TagViewModel;
import app.tags.TagsFragment;
import app.edittext.EditTextViewModel;
import app.edittext.TaskDescriptionFragment;
import app.ui3.AssetsFragment;
import app.ui3.AssetsViewModel;
import app.evmevel.ServiceRepository;
import app.evmevel.TaskDataPreparer;
import app.evmevel.TaskFieldPermissionsApi;
import app.evmevel.TaskUseCase;
import app.tasks.ServiceRemoteSource;
import app.tasks.TaskDetailsRemoteSource;
import app.tasks.TaskRemoteSource;
import app.ui.base.ViewMembersInjector;
import dagger.internal.Preconditions;
import app.members.MembersInfoRepo;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import repository.ExpenseRepository;
import ui.taskselection.SelectionViewModel;
import priority.PriorityFragment;
import priority.PriorityViewModel;
import services.ServicesFragment;
import services.ServicesViewModel;
import influence.InfluenceFragment;
import influence.InfluenceViewModel;
import dropdown.DropDownListViewModel;
import executors.ExecutorPickerViewModel;
import executors.GroupExecutorFragment;

/**
 * Component that wires the modules and the parent {@link AppComponent} into the fragments of {@link Injector}.
 */
public abstract class AppComponent2 {
    /**
     * Entry point for assembling the injector. The returned Builder must receive a ViewModelModule
     * and a parent AppComponent before build() is called, or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules and the parent before build. Both setters reject null at once with a
     * NullPointerException, so a missing value surfaces where it is set rather than at first
     * injection.
     */
    public static final class Builder {
        private ViewModelModule viewModelModule;
        private RepositoryModule repositoryModule;
        private StorageModule storageModule;
        /**
         * Parent component that supplies repositories, preferences, the resource provider,
         * analytics, player controls and the recorder. This class only reads from it and never
         * creates those objects itself.
         */
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Required. build() throws IllegalStateException if this was never called.
         */
        public Builder setParentComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks and fills in a fixed order. The ViewModelModule must already be set,
         * RepositoryModule and StorageModule are created with their no-argument constructors when
         * absent, and then the parent is checked. Calling build() twice on one Builder yields two
         * separate injectors that share the same module and parent objects.
         */
        public Injector build() {
            Preconditions.checkBuilderRequirement(viewModelModule, ViewModelModule.class);
            // No setter in this Builder assigns repositoryModule or storageModule. The first
            // build() therefore creates both, and a later build() on the same Builder reuses those
            // instances.
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (storageModule == null) {
                storageModule = new StorageModule();
            }
            // Checked after the defaults are filled, so a missing ViewModelModule is reported
            // before a missing parent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AppComponent2Impl(viewModelModule, repositoryModule, storageModule, appComponent);
        }

        /**
         * Supplies the ViewModelModule despite the parameter name. It is required, and null is
         * rejected immediately.
         */
        public Builder setContextModule(ViewModelModule contextModule) {
            this.viewModelModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }

    /**
     * Injector backed by the given modules and parent. Nothing in this class is stored between
     * calls: every helper below calls its factory again. Each injection therefore asks for a new
     * view model and a new chain of mappers, sources and repositories beneath it, and any sharing
     * depends only on what the factories return.
     */
    private static final class AppComponent2Impl implements Injector {
        private final AppComponent2Impl appComponent2Impl = this;
        private final ViewModelModule viewModelModule;
        private final AppComponent appComponent;
        private final RepositoryModule repositoryModule;
        private final StorageModule storageModule;

        /**
         * Stores references only. Nothing is built until an inject method runs, so a module or
         * parent that cannot supply a binding fails at the first injection, not here.
         */
        private AppComponent2Impl(ViewModelModule viewModelModule, RepositoryModule repositoryModule,
                StorageModule storageModule, AppComponent appComponent) {
            this.viewModelModule = viewModelModule;
            this.appComponent = appComponent;
            this.repositoryModule = repositoryModule;
            this.storageModule = storageModule;
        }

        /**
         * Built from the parent's task repository. Every parent lookup in this class goes through
         * checkNotNullFromComponent, which throws NullPointerException if the parent returns null.
         * A missing binding thus fails during injection rather than later inside a view model.
         */
        private ExpenseRepository taskMapper() {
            return ProvideTaskMapperFactory.provideTaskMapper(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.taskRepository()));
        }

        /**
         * Calls userMapper(), taskMapper() and taskListMapper() afresh for this view model. It
         * also takes the module's context and event bus.
         */
        private InfluenceViewModel influenceViewModel() {
            return ProvideInfluenceViewModelFactory.provideInfluenceViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), settingsMapper(),
                    informer());
        }

        /**
         * Takes a SettingsMapper built for this call together with the module's context.
         */
        private EditTextViewModel editTextViewModel() {
            return ProvideEditTextViewModelFactory.provideEditTextViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), userMapper());
        }

        /**
         * Needs both list and details mappers, each made anew here, plus files and user
         * repositories from the parent.
         */
        private PriorityViewModel priorityViewModel() {
            return ProvidePriorityViewModelFactory.providePriorityViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
        }

        /**
         * Pattern shared by every inject helper. The view model is set first, then navigation from
         * ViewModelModule, both directly on the passed instance, which is returned as is. All
         * fields are assigned before the method returns, so the object is ready as soon as the
         * call ends.
         */
        private ProfilesFragment injectProfilesFragment(ProfilesFragment instance) {
            ViewMembersInjector.injectViewModel(instance, profilesViewModel());
            instance.linearLayoutManager = viewModelModule.provideLayoutManager();
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private ui.taskselection.GroupManagerFragment injectSelectionFragment(ui.taskselection.GroupManagerFragment instance) {
            ViewMembersInjector.injectViewModel(instance, selectionViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private GroupInitiatorFragment injectGroupInitiatorFragment(GroupInitiatorFragment instance) {
            ViewMembersInjector.injectViewModel(instance, taskFormViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private CriticalityFragment injectCriticalityFragment(CriticalityFragment instance) {
            ViewMembersInjector.injectViewModel(instance, criticalityViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private TagsFragment injectTagsFragment(TagsFragment instance) {
            ViewMembersInjector.injectViewModel(instance, tagViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private ExpensesFragment injectExpensesFragment(ExpensesFragment instance) {
            ViewMembersInjector.injectViewModel(instance, expensesViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private AssetsFragment injectAssetsFragment(AssetsFragment instance) {
            ViewMembersInjector.injectViewModel(instance, assetsViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        /**
         * The common pair; the view model reads the influence priorities from the settings.
         */
        private InfluenceFragment injectInfluenceFragment(InfluenceFragment instance) {
            ViewMembersInjector.injectViewModel(instance, influenceViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private TaskDescriptionFragment injectTaskDescriptionFragment(TaskDescriptionFragment instance) {
            ViewMembersInjector.injectViewModel(instance, editTextViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        /**
         * Same two fields as the common pattern; the view model it receives reads the files and
         * user repositories.
         */
        private PriorityFragment injectPriorityFragment(PriorityFragment instance) {
            ViewMembersInjector.injectViewModel(instance, priorityViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private ServicesFragment injectServicesFragment(ServicesFragment instance) {
            ViewMembersInjector.injectViewModel(instance, servicesViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private GroupManagerFragment injectGroupManagerFragment(GroupManagerFragment instance) {
            ViewMembersInjector.injectViewModel(instance, managerGroupViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        /**
         * The executor picker; it gets the common pair only.
         */
        private GroupExecutorFragment injectGroupExecutorFragment(GroupExecutorFragment instance) {
            ViewMembersInjector.injectViewModel(instance, executorPickerViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private dropdown.GroupExecutorFragment injectDropDownListFragment(dropdown.GroupExecutorFragment instance) {
            ViewMembersInjector.injectViewModel(instance, dropDownListViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        private StatusesFragment injectStatusesFragment(StatusesFragment instance) {
            ViewMembersInjector.injectViewModel(instance, statusesViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        /**
         * Also receives the parent's player controls. If the parent returns null, injection throws
         * after the view model and navigation have already been assigned.
         */
        private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
            ViewMembersInjector.injectViewModel(instance, taskDetailViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            TaskDetailFragment_MembersInjector.injectPlayerControls(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.playerControls()));
            TaskDetailFragment_MembersInjector.injectAudioRecorder(instance, Preconditions.checkNotNullFromComponent(appComponent.recorder()));
            return instance;
        }

        /**
         * The task creation form goes through the same base injector as the fragments and
         * additionally needs the recorder from the parent. A null recorder throws part-way, leaving
         * the earlier fields already set.
         */
        private TaskCreateFragment injectContentHolder(TaskCreateFragment instance) {
            ViewMembersInjector.injectViewModel(instance, taskCreateViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            instance.setAudioRecorder(Preconditions.checkNotNullFromComponent(appComponent.recorder()));
            return instance;
        }

        private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
            ViewMembersInjector.injectViewModel(instance, taskListViewModel());
            ViewMembersInjector.injectNavigation(instance, ProvideNavigationFactory.provideNavigation(viewModelModule));
            return instance;
        }

        /**
         * Takes app preferences and the files repository from the parent, with new details and
         * list mappers.
         */
        private ServicesViewModel servicesViewModel() {
            return ProvideServicesViewModelFactory.provideServicesViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), taskRemoteSource(),
                    serviceRepository());
        }

        /**
         * Like the other mappers, built from the parent's task repository on every call.
         */
        private MembersInfoRepo taskListMapper() {
            return ProvideTaskListMapperFactory.provideTaskListMapper(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.taskRepository()));
        }

        /**
         * The storage-module objects (TaskUseCase, TaskDataPreparer, TaskFieldPermissionsApi,
         * ServiceRepository) all get the default dispatcher. It comes from a static provider that
         * needs no module.
         */
        private ServiceRepository taskUseCase() {
            return ProvideTaskUseCaseFactory.provideTaskUseCase(storageModule,
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        private TaskDataPreparer taskDataPreparer() {
            return ProvideTaskDataPreparerFactory.provideTaskDataPreparer(storageModule,
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        private ManagerGroupViewModel managerGroupViewModel() {
            return ProvideManagerGroupViewModelFactory.provideManagerGroupViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), taskDetailsMapper(),
                    taskListMapper(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), informer());
        }

        /**
         * Repository-module source. Each call also builds its own TaskDetailsMapper.
         */
        private ServiceRemoteSource taskRemoteSource() {
            return ProvideTaskRemoteSourceFactory.provideTaskRemoteSource(repositoryModule, taskDetailsMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        /**
         * Builds a TaskRemoteSource and a ServiceRepository per call, each with its own
         * TaskDetailsMapper. This view model therefore triggers two separate mapper calls.
         */
        private DropDownListViewModel dropDownListViewModel() {
            return ProvideDropDownListViewModelFactory.provideDropDownListViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), taskListMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), taskDetailsMapper(),
                    informer());
        }

        private SettingsRepository settingsMapper() {
            return ProvideSettingsMapperFactory.provideSettingsMapper(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
        }

        /**
         * Needs only the settings repository and the default dispatcher.
         */
        private TaskFieldPermissionsApi taskFieldPermissionsApi() {
            return ProvideTaskFieldPermissionsApiFactory.provideTaskFieldPermissionsApi(storageModule,
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        private ExecutorPickerViewModel executorPickerViewModel() {
            return ProvideExecutorPickerViewModelFactory.provideExecutorPickerViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), taskListMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), taskDetailsMapper(),
                    informer());
        }

        private StatusesViewModel statusesViewModel() {
            return ProvideStatusesViewModelFactory.provideStatusesViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
        }

        /**
         * Largest graph in this class: eleven arguments after the module. One call makes four new
         * objects beneath it: TaskDataPreparer, TaskUseCase, TaskFieldPermissionsApi and
         * TaskDetailsRemoteSource. Each of these asks the static provider for the default
         * dispatcher.
         */
        private TaskDetailViewModel taskDetailViewModel() {
            return ProvideTaskDetailViewModelFactory.provideTaskDetailViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
                    taskDetailsMapper(), taskListMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.userRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()),
                    Preconditions.checkNotNullFromComponent(appComponent.uploadFilesUseCase()), taskUseCase(),
                    taskDataPreparer(), taskFieldPermissionsApi(), taskDetailsRemoteSource(),
                    Preconditions.checkNotNullFromComponent(appComponent.attachmentRepository()), informer());
        }

        /**
         * Fourteen arguments after the module. The set matches the detail view model, plus a list
         * mapper, the network helper and the attachment repository. A null from any of the nine
         * parent lookups aborts the whole injection of ContentHolder.
         */
        private TaskCreateViewModel taskCreateViewModel() {
            return ProvideTaskCreateViewModelFactory.provideTaskCreateViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), taskDetailsMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.userRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()),
                    taskDataPreparer(), taskFieldPermissionsApi(), taskUseCase(),
                    Preconditions.checkNotNullFromComponent(appComponent.uploadFilesUseCase()),
                    taskDetailsRemoteSource(), informer());
        }

        /**
         * Draws on five parent bindings, all null-checked, plus the default dispatcher.
         */
        private TaskRemoteSource taskDetailsRemoteSource() {
            return ProvideTaskDetailsRemoteSourceFactory.provideTaskDetailsRemoteSource(repositoryModule,
                    Preconditions.checkNotNullFromComponent(appComponent.taskRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.userRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        /**
         * Built with its own TaskDetailsMapper and UserMapper on each call.
         */
        private TaskDetailsRemoteSource serviceRemoteSource() {
            return ProvideServiceRemoteSourceFactory.provideServiceRemoteSource(repositoryModule, taskDetailsMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), userMapper(),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        /**
         * The only view model here that reaches a ServiceRemoteSource.
         */
        private TaskListViewModel taskListViewModel() {
            return ProvideTaskListViewModelFactory.provideTaskListViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), serviceRemoteSource(),
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
        }

        /**
         * Used by many view models. Each use is a separate call, so one injection can request it
         * several times.
         */
        private TaskRepository taskDetailsMapper() {
            return ProvideTaskDetailsMapperFactory.provideTaskDetailsMapper(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.taskRepository()));
        }

        /**
         * Storage-module repository fed by a new TaskDetailsMapper, settings, preferences and the
         * default dispatcher.
         */
        private TaskUseCase serviceRepository() {
            return ProvideServiceRepositoryFactory.provideServiceRepository(storageModule, taskDetailsMapper(),
                    Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
                    ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
        }

        /**
         * Built from the parent's user repository. Used both by the influence view model and by
         * the service remote source.
         */
        private UserRepository userMapper() {
            return ProvideUserMapperFactory.provideUserMapper(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.userRepository()));
        }

        private ProfilesViewModel profilesViewModel() {
            return ProvideProfilesViewModelFactory.provideProfilesViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), userMapper());
        }

        private SelectionViewModel selectionViewModel() {
            return ProvideSelectionViewModelFactory.provideSelectionViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), taskDetailsMapper(),
                    taskListMapper(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), informer(), searchKeyword());
        }

        private TaskFormViewModel taskFormViewModel() {
            return ProvideTaskFormViewModelFactory.provideTaskFormViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
                    Preconditions.checkNotNullFromComponent(appComponent.filesRepository()), taskListMapper(),
                    userMapper(), taskDetailsMapper(), informer(), searchKeyword());
        }

        /**
         * Same inputs as the services view model plus the event bus.
         */
        private CriticalityViewModel criticalityViewModel() {
            return ProvideCriticalityViewModelFactory.provideCriticalityViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), settingsMapper(),
                    informer());
        }

        /** A new informer state for the view model being built. */
        private StateViewModel informer() {
            return ProvideInformerFactory.provideInformer(viewModelModule);
        }

        /** A new search keyword state for the view model being built. */
        private SearchViewModel searchKeyword() {
            return ProvideSearchKeywordFactory.provideSearchKeyword(viewModelModule);
        }

        private TagViewModel tagViewModel() {
            return ProvideTagViewModelFactory.provideTagViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), taskDetailsMapper());
        }

        private ExpensesViewModel expensesViewModel() {
            return ProvideExpensesViewModelFactory.provideExpensesViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
                    userMapper(), taskMapper(), settingsMapper(), taskListMapper(), informer(), searchKeyword());
        }

        private AssetsViewModel assetsViewModel() {
            return ProvideAssetsViewModelFactory.provideAssetsViewModel(viewModelModule,
                    Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), taskDetailsMapper(),
                    informer(), searchKeyword());
        }

        /**
         * Public Injector methods. A method's name does not follow its argument type, so each one
         * is matched by parameter type and forwards to that type's helper. The helper's return
         * value is dropped because the object was filled in place.
         */
        @Override
        public void injectNetworkListener(CriticalityFragment criticalityFragment) {
            injectCriticalityFragment(criticalityFragment);
        }

        @Override
        public void injectCacheConfig(GroupExecutorFragment groupExecutorFragment) {
            injectGroupExecutorFragment(groupExecutorFragment);
        }

        @Override
        public void injectPlatformHelper(GroupManagerFragment groupManagerFragment) {
            injectGroupManagerFragment(groupManagerFragment);
        }

        @Override
        public void injectSyncAdapter(TagsFragment tagsFragment) {
            injectTagsFragment(tagsFragment);
        }

        @Override
        public void injectLoginController(InfluenceFragment influenceFragment) {
            injectInfluenceFragment(influenceFragment);
        }

        @Override
        public void injectTaskRunner(dropdown.GroupExecutorFragment dropDownListFragment) {
            injectDropDownListFragment(dropDownListFragment);
        }

        @Override
        public void injectJobScheduler(ServicesFragment servicesFragment) {
            injectServicesFragment(servicesFragment);
        }

        @Override
        public void injectMainActivity(ui.taskselection.GroupManagerFragment selectionFragment) {
            injectSelectionFragment(selectionFragment);
        }

        @Override
        public void injectFileProvider(TaskListFragment taskListFragment) {
            injectTaskListFragment(taskListFragment);
        }

        @Override
        public void injectAnalyticsTracker(ExpensesFragment expensesFragment) {
            injectExpensesFragment(expensesFragment);
        }

        @Override
        public void injectDownloadManager(TaskDetailFragment taskDetailFragment) {
            injectTaskDetailFragment(taskDetailFragment);
        }

        @Override
        public void injectRequestConfig(AssetsFragment assetsFragment) {
            injectAssetsFragment(assetsFragment);
        }

        @Override
        public void injectSettingsScreen(GroupInitiatorFragment groupInitiatorFragment) {
            injectGroupInitiatorFragment(groupInitiatorFragment);
        }

        @Override
        public void injectNotificationService(PriorityFragment priorityFragment) {
            injectPriorityFragment(priorityFragment);
        }

        @Override
        public void injectImageLoader(ProfilesFragment profilesFragment) {
            injectProfilesFragment(profilesFragment);
        }

        @Override
        public void injectWebViewClient(TaskCreateFragment contentHolder) {
            injectContentHolder(contentHolder);
        }

        @Override
        public void injectPermissionChecker(StatusesFragment statusesFragment) {
            injectStatusesFragment(statusesFragment);
        }

        @Override
        public void injectStorageAccess(TaskDescriptionFragment editTextFragment) {
            injectTaskDescriptionFragment(editTextFragment);
        }
    }
}
