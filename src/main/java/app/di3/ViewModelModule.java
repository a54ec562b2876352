package app.di3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import attachments.AttachmentsViewModel;
import catalog.CatalogViewModel;
import comments.CommentsViewModel;
import common.MembersInfoVmDelegateImpl;
import common.ViewModelFactory;
import config.ConfigViewModel;
import connectivity.NetworkConnectListener;
import data.SettingsRepositoryImpl;
import data.TaskRepositoryImpl;
import data.UserRepositoryImpl;
import delegate.FilterHandlerVmDelegateImpl;
import delegate.InformerHandlerVmDelegateImpl;
import delegate.SearchKeywordHandlerVmDelegateImpl;
import documents.DocumentsViewModel;
import app.expenses.ExpensesViewModel;
import files.FilesRepository;
import history.HistoryViewModel;
import interactor.ServicesInteractor;
import interactor.TaskEditInteractor;
import interactor.TaskListInteractor;
import location.LocationDataListener;
import members.MembersViewModel;
import app.repeat.NetworkHelper;
import prefs.UserPreferences;
import profile.ProfileViewModel;
import reference.ReferenceViewModel;
import repository.ExpenseRepository;
import repository.MembersInfoRepo;
import repository.SettingsRepo;
import repository.TaskRepository;
import repository.UserRepo;
import services.ServicesViewModel;
import settings.SettingsViewModel;
import shared.SharedViewModel;
import taskedit.TaskDetailsViewModel;
import taskedit.TaskEditViewModel;
import taskedit.TaskUserVmDelegateImpl;
import taskfeed.TaskFeedViewModel;
import app.tasklist.TaskListViewModel;
import tasksearch.TaskSearchViewModel;
import taskstatus.TaskStatusViewModel;
import ui.HostFragment;
import upload.UploadFilesUseCase;
import usecase.ParsFieldsTaskUseCase;
import usecase.PrepareTaskDataUseCase;
import usecase.SpecialActionsUseCase;
import app.evmevel.TaskUseCase;
import userfiles.UserFilesViewModel;

/**
 * Provides the view models scoped to the hosting fragment, plus the repositories and delegates they use.
 */
public final class ViewModelModule {

  /**
   * Owns the ViewModelStore for every view model here except SharedViewModel, and supplies the
   * context for provideLayoutManager.
   */
  private final HostFragment fragment;

  /**
   * The fragment passed here bounds the lifetime of all fragment-scoped view models. Passing
   * another fragment gives separate instances.
   */
  public ViewModelModule(HostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Static, so the factory lambdas capture only their arguments and never this module or its
   * fragment.
   */
  private static TaskFeedViewModel createTaskFeedViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      UserPreferences userPreferences, FilesRepository filesRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    // Each feed view model gets its own filter state. It is never shared with TaskSearchViewModel,
    // which builds a separate FilterHandlerVmDelegateImpl.
    FilterHandlerVmDelegateImpl filterHandler = new FilterHandlerVmDelegateImpl();
    // Reports through the same informer the view model receives, so messages from both end up in
    // one place.
    MembersInfoVmDelegateImpl membersInfoDelegate =
        new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl);
    return new TaskFeedViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
        informerHandlerVmDelegateImpl, filterHandler, membersInfoDelegate, searchKeywordHandlerVmDelegateImpl);
  }

  private static SettingsViewModel createSettingsViewModel(NetworkHelper networkHelper, SettingsRepo settingsRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new SettingsViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl);
  }

  private static ProfileViewModel createProfileViewModel(NetworkHelper networkHelper,
      UserRepositoryImpl userRepository) {
    return new ProfileViewModel(networkHelper, userRepository);
  }

  private static AttachmentsViewModel createAttachmentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepo, UserPreferences userPreferences, TaskRepository taskRepository,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    return new AttachmentsViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
        informerHandlerVmDelegateImpl, new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  private static ExpensesViewModel createExpensesViewModel(NetworkHelper networkHelper, UserRepo userRepo,
      ExpenseRepository expenseRepository, SettingsRepositoryImpl settingsRepository,
      MembersInfoRepo membersInfoRepo, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    return new ExpensesViewModel(networkHelper, userRepo, expenseRepository, settingsRepository,
        new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl),
        informerHandlerVmDelegateImpl, searchKeywordHandlerVmDelegateImpl);
  }

  private static ConfigViewModel createConfigViewModel(NetworkHelper networkHelper, SettingsRepo settingsRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new ConfigViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl);
  }

  private static DocumentsViewModel createDocumentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepository, UserRepositoryImpl userRepository, TaskRepository taskRepository,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    return new DocumentsViewModel(networkHelper, filesRepository, userRepository, taskRepository,
        informerHandlerVmDelegateImpl,
        new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl),
        searchKeywordHandlerVmDelegateImpl);
  }

  private static HistoryViewModel createHistoryViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      UserPreferences userPreferences, FilesRepository filesRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    return new HistoryViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
        informerHandlerVmDelegateImpl, new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  private static CatalogViewModel createCatalogViewModel(NetworkHelper networkHelper) {
    return new CatalogViewModel(networkHelper);
  }

  private static UserFilesViewModel createUserFilesViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      UserRepositoryImpl userRepository) {
    return new UserFilesViewModel(networkHelper, filesRepo, userRepository);
  }

  private static ServicesViewModel createServicesViewModel(NetworkHelper networkHelper,
      ServicesInteractor servicesInteractor, TaskUseCase taskUseCase) {
    return new ServicesViewModel(networkHelper, servicesInteractor, taskUseCase);
  }

  private static ReferenceViewModel createReferenceViewModel(NetworkHelper networkHelper) {
    return new ReferenceViewModel(networkHelper);
  }

  private static TaskStatusViewModel createTaskStatusViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository) {
    return new TaskStatusViewModel(networkHelper, taskRepository);
  }

  private static TaskEditViewModel createTaskEditViewModel(NetworkHelper networkHelper,
      TaskRepositoryImpl taskRepository, SettingsRepositoryImpl settingsRepository,
      UserRepositoryImpl userRepository, FilesRepository filesRepository,
      PrepareTaskDataUseCase prepareTaskDataUseCase, ParsFieldsTaskUseCase parsFieldsTaskUseCase,
      SpecialActionsUseCase evmeVelUseCase, UploadFilesUseCase uploadFilesUseCase,
      TaskEditInteractor taskEditInteractor, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new TaskEditViewModel(networkHelper, taskRepository, settingsRepository, userRepository, filesRepository,
        prepareTaskDataUseCase, parsFieldsTaskUseCase, evmeVelUseCase, uploadFilesUseCase,
        taskEditInteractor, informerHandlerVmDelegateImpl);
  }

  private static TaskDetailsViewModel createTaskDetailsViewModel(NetworkHelper networkHelper,
      TaskRepositoryImpl taskRepository, SettingsRepositoryImpl settingsRepository,
      UserRepositoryImpl userRepository, FilesRepository filesRepository,
      LocationDataListener locationDataListener, UploadFilesUseCase uploadFilesUseCase,
      SpecialActionsUseCase evmeVelUseCase, PrepareTaskDataUseCase prepareTaskDataUseCase,
      ParsFieldsTaskUseCase parsFieldsTaskUseCase, TaskEditInteractor taskEditInteractor,
      NetworkConnectListener networkConnectListener, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      MembersInfoRepo membersInfoRepo) {
    // TaskUserVmDelegateImpl and MembersInfoVmDelegateImpl are built with the informer passed to
    // the view model itself. All three therefore report through one delegate, and both helpers are
    // created fresh for each new view model.
    return new TaskDetailsViewModel(networkHelper, taskRepository, settingsRepository, userRepository,
        filesRepository, locationDataListener, uploadFilesUseCase, evmeVelUseCase, prepareTaskDataUseCase,
        parsFieldsTaskUseCase, taskEditInteractor, networkConnectListener, informerHandlerVmDelegateImpl,
        new TaskUserVmDelegateImpl(informerHandlerVmDelegateImpl, userRepository),
        new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  private static TaskListViewModel createTaskListViewModel(NetworkHelper networkHelper,
      TaskListInteractor taskListInteractor, SettingsRepositoryImpl settingsRepository,
      UserPreferences userPreferences) {
    return new TaskListViewModel(networkHelper, taskListInteractor, settingsRepository, userPreferences);
  }

  private static TaskSearchViewModel createTaskSearchViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    // A fresh filter handler per view model. The search keyword handler is passed in and can be
    // shared with other screens.
    return new TaskSearchViewModel(networkHelper, taskRepository, informerHandlerVmDelegateImpl,
        new FilterHandlerVmDelegateImpl(), searchKeywordHandlerVmDelegateImpl);
  }

  private static MembersViewModel createMembersViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    return new MembersViewModel(networkHelper, taskRepository, informerHandlerVmDelegateImpl,
        new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  private static CommentsViewModel createCommentsViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      UserPreferences userPreferences, TaskRepository taskRepository,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    return new CommentsViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
        informerHandlerVmDelegateImpl, new MembersInfoVmDelegateImpl(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  public final SettingsViewModel provideSettingsViewModel(NetworkHelper networkHelper, SettingsRepo settingsRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    // The lambda runs only when the fragment's ViewModelStore holds no SettingsViewModel yet. On
    // later calls, including after a configuration change, the stored instance is returned and the
    // arguments passed here are ignored. Every provide method that goes through ViewModelProvider
    // works this way, one instance per class per fragment.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            () -> createSettingsViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl)))
        .get(SettingsViewModel.class);
  }

  public final ProfileViewModel provideProfileViewModel(NetworkHelper networkHelper,
      UserRepositoryImpl userRepository) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            () -> createProfileViewModel(networkHelper, userRepository)))
        .get(ProfileViewModel.class);
  }

  public final AttachmentsViewModel provideAttachmentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepo, MembersInfoRepo membersInfoRepo, UserPreferences userPreferences,
      TaskRepository taskRepository, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    // The member info delegate is created inside the factory, so it exists only once the view
    // model is first built.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(AttachmentsViewModel.class),
            () -> createAttachmentsViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(AttachmentsViewModel.class);
  }

  /**
   * Exposes the task repository implementation as an ExpenseRepository. No separate expense store
   * is created.
   */
  public final ExpenseRepository provideExpenseRepository(TaskRepositoryImpl taskRepository) {
    // Returns the same TaskRepositoryImpl object that provideTaskRepository and
    // provideMembersInfoRepo return. Expense, member info and task data therefore all come from
    // one instance.
    return taskRepository;
  }

  public final ExpensesViewModel provideExpensesViewModel(NetworkHelper networkHelper, UserRepo userRepo,
      ExpenseRepository expenseRepository, SettingsRepositoryImpl settingsRepository,
      MembersInfoRepo membersInfoRepo, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    // ExpenseRepository and SettingsRepositoryImpl are forwarded unchanged. Only the member info
    // delegate is built inside the factory.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ExpensesViewModel.class),
            () -> createExpensesViewModel(networkHelper, userRepo, expenseRepository, settingsRepository,
                membersInfoRepo, informerHandlerVmDelegateImpl, searchKeywordHandlerVmDelegateImpl)))
        .get(ExpensesViewModel.class);
  }

  public final ConfigViewModel provideConfigViewModel(NetworkHelper networkHelper, SettingsRepo settingsRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ConfigViewModel.class),
            () -> createConfigViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl)))
        .get(ConfigViewModel.class);
  }

  public final InformerHandlerVmDelegateImpl provideInformerHandlerVmDelegateImpl() {
    // Builds a new delegate on each call, so whether several view models share one depends on how
    // the caller scopes this provider. Inside each create method, one instance goes both to the
    // view model and to its member info delegate.
    return new InformerHandlerVmDelegateImpl();
  }

  public final DocumentsViewModel provideDocumentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepository, MembersInfoRepo membersInfoRepo, UserRepositoryImpl userRepository,
      TaskRepository taskRepository, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(DocumentsViewModel.class),
            () -> createDocumentsViewModel(networkHelper, filesRepository, userRepository, taskRepository,
                informerHandlerVmDelegateImpl, membersInfoRepo, searchKeywordHandlerVmDelegateImpl)))
        .get(DocumentsViewModel.class);
  }

  public final LinearLayoutManager provideLayoutManager() {
    // getContext() is null while the fragment is detached. A new manager is built on every call,
    // because one LinearLayoutManager can be attached to only one RecyclerView.
    return new LinearLayoutManager(fragment.getContext());
  }

  public final HistoryViewModel provideHistoryViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      MembersInfoRepo membersInfoRepo, UserPreferences userPreferences, FilesRepository filesRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
            () -> createHistoryViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(HistoryViewModel.class);
  }

  public final MembersInfoRepo provideMembersInfoRepo(TaskRepositoryImpl taskRepository) {
    // Same object as provideTaskRepository and provideExpenseRepository, exposed under the
    // MembersInfoRepo interface.
    return taskRepository;
  }

  public final CatalogViewModel provideCatalogViewModel(NetworkHelper networkHelper) {
    // Catalog and reference view models depend only on the network helper, so their factories
    // carry a single captured value.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(CatalogViewModel.class),
            () -> createCatalogViewModel(networkHelper)))
        .get(CatalogViewModel.class);
  }

  public final UserFilesViewModel provideUserFilesViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      UserRepositoryImpl userRepository) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(UserFilesViewModel.class),
            () -> createUserFilesViewModel(networkHelper, filesRepo, userRepository)))
        .get(UserFilesViewModel.class);
  }

  public final SearchKeywordHandlerVmDelegateImpl provideSearchKeywordHandlerVmDelegateImpl() {
    // Builds a new delegate on each call. Sharing between the feed, search, documents and expenses
    // view models depends on the caller passing the same instance.
    return new SearchKeywordHandlerVmDelegateImpl();
  }

  public final ServicesViewModel provideServicesViewModel(NetworkHelper networkHelper,
      ServicesInteractor servicesInteractor, TaskUseCase taskUseCase) {
    // The services interactor and task use case are passed through without wrapping.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ServicesViewModel.class),
            () -> createServicesViewModel(networkHelper, servicesInteractor, taskUseCase)))
        .get(ServicesViewModel.class);
  }

  public final SettingsRepo provideSettingsRepo(SettingsRepositoryImpl settingsRepository) {
    // The view models given SettingsRepositoryImpl directly and those given SettingsRepo receive
    // this same object.
    return settingsRepository;
  }

  // Shared with the hosting activity rather than scoped to the fragment.
  public final SharedViewModel provideSharedViewModel() {
    FragmentActivity activity = fragment.getActivity();
    // Throws NullPointerException when the fragment is not attached to an activity, for example
    // before onAttach or after onDetach.
    Objects.requireNonNull(activity);
    // Uses the default factory, so SharedViewModel must be creatable without constructor
    // arguments. The instance lives in the activity's store and outlives this fragment.
    return new ViewModelProvider(activity).get(SharedViewModel.class);
  }

  public final ReferenceViewModel provideReferenceViewModel(NetworkHelper networkHelper) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ReferenceViewModel.class),
            () -> createReferenceViewModel(networkHelper)))
        .get(ReferenceViewModel.class);
  }

  public final TaskStatusViewModel provideTaskStatusViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskStatusViewModel.class),
            () -> createTaskStatusViewModel(networkHelper, taskRepository)))
        .get(TaskStatusViewModel.class);
  }

  public final TaskEditViewModel provideTaskEditViewModel(NetworkHelper networkHelper,
      TaskRepositoryImpl taskRepository, SettingsRepositoryImpl settingsRepository,
      UserRepositoryImpl userRepository, FilesRepository filesRepository,
      PrepareTaskDataUseCase prepareTaskDataUseCase, ParsFieldsTaskUseCase parsFieldsTaskUseCase,
      SpecialActionsUseCase evmeVelUseCase, UploadFilesUseCase uploadFilesUseCase,
      TaskEditInteractor taskEditInteractor, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    // The informer passed here is the only delegate TaskEditViewModel receives. It gets no member
    // info or user delegate.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskEditViewModel.class),
            () -> createTaskEditViewModel(networkHelper, taskRepository, settingsRepository, userRepository,
                filesRepository, prepareTaskDataUseCase, parsFieldsTaskUseCase, evmeVelUseCase,
                uploadFilesUseCase, taskEditInteractor, informerHandlerVmDelegateImpl)))
        .get(TaskEditViewModel.class);
  }

  /**
   * taskRepository and membersInfoRepo are usually the same object, because provideMembersInfoRepo
   * returns the TaskRepositoryImpl it is given.
   */
  public final TaskDetailsViewModel provideTaskDetailsViewModel(NetworkHelper networkHelper,
      TaskRepositoryImpl taskRepository, MembersInfoRepo membersInfoRepo, SettingsRepositoryImpl settingsRepository,
      UserRepositoryImpl userRepository, FilesRepository filesRepository,
      LocationDataListener locationDataListener, UploadFilesUseCase uploadFilesUseCase,
      SpecialActionsUseCase evmeVelUseCase, PrepareTaskDataUseCase prepareTaskDataUseCase,
      ParsFieldsTaskUseCase parsFieldsTaskUseCase, TaskEditInteractor taskEditInteractor,
      NetworkConnectListener networkConnectListener, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    // All fourteen arguments are captured by the lambda but used only when the store holds no
    // TaskDetailsViewModel yet.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskDetailsViewModel.class),
            () -> createTaskDetailsViewModel(networkHelper, taskRepository, settingsRepository, userRepository,
                filesRepository, locationDataListener, uploadFilesUseCase, evmeVelUseCase,
                prepareTaskDataUseCase, parsFieldsTaskUseCase, taskEditInteractor, networkConnectListener,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(TaskDetailsViewModel.class);
  }

  public final TaskListViewModel provideTaskListViewModel(NetworkHelper networkHelper,
      TaskListInteractor taskListInteractor, SettingsRepositoryImpl settingsRepository,
      UserPreferences userPreferences) {
    // Receives the settings implementation type directly rather than through SettingsRepo.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskListViewModel.class),
            () -> createTaskListViewModel(networkHelper, taskListInteractor, settingsRepository, userPreferences)))
        .get(TaskListViewModel.class);
  }

  public final TaskRepository provideTaskRepository(TaskRepositoryImpl taskRepository) {
    // Same object as provideMembersInfoRepo and provideExpenseRepository, exposed under the
    // TaskRepository interface.
    return taskRepository;
  }

  public final UserRepo provideUserRepo(UserRepositoryImpl userRepository) {
    // ExpensesViewModel receives the implementation through this interface, while other view
    // models take UserRepositoryImpl directly.
    return userRepository;
  }

  public final TaskSearchViewModel provideTaskSearchViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskSearchViewModel.class),
            () -> createTaskSearchViewModel(networkHelper, taskRepository, informerHandlerVmDelegateImpl,
                searchKeywordHandlerVmDelegateImpl)))
        .get(TaskSearchViewModel.class);
  }

  public final MembersViewModel provideMembersViewModel(NetworkHelper networkHelper, MembersInfoRepo membersInfoRepo,
      TaskRepository taskRepository, InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(MembersViewModel.class),
            () -> createMembersViewModel(networkHelper, taskRepository, informerHandlerVmDelegateImpl,
                membersInfoRepo)))
        .get(MembersViewModel.class);
  }

  public final CommentsViewModel provideCommentsViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      MembersInfoRepo membersInfoRepo, UserPreferences userPreferences, TaskRepository taskRepository,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(CommentsViewModel.class),
            () -> createCommentsViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(CommentsViewModel.class);
  }

  public final TaskFeedViewModel provideTaskFeedViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      MembersInfoRepo membersInfoRepo, UserPreferences userPreferences, FilesRepository filesRepo,
      InformerHandlerVmDelegateImpl informerHandlerVmDelegateImpl,
      SearchKeywordHandlerVmDelegateImpl searchKeywordHandlerVmDelegateImpl) {
    // The filter and member info delegates are created on first construction only. Later calls
    // return the existing view model with its original delegates.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskFeedViewModel.class),
            () -> createTaskFeedViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
                informerHandlerVmDelegateImpl, membersInfoRepo, searchKeywordHandlerVmDelegateImpl)))
        .get(TaskFeedViewModel.class);
  }
}
