/*
 * Builds the view models for one HostFragment, plus the plain objects they depend on; the fragment
 * is the module's only state. Each view-model provide method puts a lambda that calls the matching
 * private static create method into a ViewModelFactory, together with the Kotlin class of the
 * result. It then asks a ViewModelProvider over the fragment for that class. ViewModelProvider
 * consults its factory only when the store has no instance of the class, so each create method
 * runs at most once per store, and arguments passed on later calls go unused. TaskViewModel
 * instead comes from the hosting activity's store, while the other providers pass objects through
 * or build fresh helpers on each call.
 */
package app.di3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import executors.ExecutorPickerViewModel;
import priority.PriorityViewModel;
import dropdown.DropDownListViewModel;
import app.hints.LoadMemberDetailHandler;
import common.ViewModelFactory;
import influence.InfluenceViewModel;
import state.AttachmentRepository;
import app.task2.SettingsRepository;
import app.task2.UserRepository;
import app.informer.ListViewModel;
import app.informer.StateViewModel;
import app.informer.SearchViewModel;
import app.taskform.TaskFormViewModel;
import app.expenses.ExpensesViewModel;
import files.FilesRepository;
import app.managergroup.ManagerGroupViewModel;
import app.tasks.ServiceRemoteSource;
import app.tasks.TaskRemoteSource;
import app.tasks.TaskDetailsRemoteSource;
import app.location.AnalyticsTracker;
import app.repeat.NetworkHelper;
import db.AppPreferences;
import app.edittext.EditTextViewModel;
import app.statuses.StatusesViewModel;
import repository.ExpenseRepository;
import app.members.MembersInfoRepo;
import app.task2.TaskRepository;
import services.ServicesViewModel;
import app.criticality.CriticalityViewModel;
import app.task.model.TaskViewModel;
import app.taskdetail.TaskDetailViewModel;
import app.taskdetail.TaskCreateViewModel;
import ui.taskselection.SelectionViewModel;
import app.tasklist.TaskListViewModel;
import app.ui3.AssetsViewModel;
import app.tags.TagViewModel;
import ui.HostFragment;
import app.informer.ScreenNavigator;
import app.navigation.FragmentScreenNavigator;
import app.upload.BaseFileUploader;
import app.evmevel.TaskFieldPermissionsApi;
import app.evmevel.TaskDataPreparer;
import app.evmevel.ServiceRepository;
import app.evmevel.TaskUseCase;
import app.profiles.ProfilesViewModel;

/**
 * Provides the view models scoped to the hosting fragment, plus the repositories and delegates they use.
 */
public final class ViewModelModule {

  /**
   * Serves as the ViewModelStoreOwner for every fragment-scoped provider, the source of the
   * context for the layout manager and of the activity for the shared view model, and the target
   * of the navigator.
   */
  private final HostFragment fragment;

  /**
   * Only stores the reference; the fragment's attachment matters later, in the methods that read
   * its context or activity.
   */
  public ViewModelModule(HostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Two helpers are made here rather than injected: a fresh ListViewModel and a
   * LoadMemberDetailHandler. The handler is built from the members repository and the same
   * StateViewModel the view model receives, so both hold one delegate instance.
   */
  private static SelectionViewModel createTaskFeedViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      AppPreferences userPreferences, FilesRepository filesRepo,
      StateViewModel informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // A new ListViewModel per SelectionViewModel; no other view model built in this module is
    // given this instance.
    ListViewModel filterHandler = new ListViewModel();
    LoadMemberDetailHandler membersInfoDelegate =
        new LoadMemberDetailHandler(membersInfoRepo, informerHandlerVmDelegateImpl);
    // Arguments follow the constructor's order: the filter and member handlers sit between the
    // informer delegate and the search delegate.
    return new SelectionViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
        informerHandlerVmDelegateImpl, filterHandler, membersInfoDelegate, searchKeywordHandlerVmDelegateImpl);
  }

  private static CriticalityViewModel createSettingsViewModel(NetworkHelper networkHelper, SettingsRepository settingsRepo,
      StateViewModel informerHandlerVmDelegateImpl) {
    // Takes only the network helper, the settings repository and the informer delegate, with no
    // member handler.
    return new CriticalityViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl);
  }

  private static EditTextViewModel createProfileViewModel(NetworkHelper networkHelper,
      UserRepository userRepository) {
    // Needs neither the informer delegate nor a member handler, only the network helper and the
    // user repository.
    return new EditTextViewModel(networkHelper, userRepository);
  }

  private static ExecutorPickerViewModel createAttachmentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepo, AppPreferences userPreferences, TaskRepository taskRepository,
      StateViewModel informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    // As in the comments builder, the LoadMemberDetailHandler is built inline from the members
    // repository and the informer delegate that is also passed on its own.
    return new ExecutorPickerViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
        informerHandlerVmDelegateImpl, new LoadMemberDetailHandler(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  private static ExpensesViewModel createExpensesViewModel(NetworkHelper networkHelper, UserRepository userRepo,
      ExpenseRepository expenseRepository, SettingsRepository settingsRepository,
      MembersInfoRepo membersInfoRepo, StateViewModel informerHandlerVmDelegateImpl,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // Here the member handler comes before the informer delegate, the reverse of the
    // SelectionViewModel and TaskFormViewModel builders; keep to this constructor's order when
    // editing.
    return new ExpensesViewModel(networkHelper, userRepo, expenseRepository, settingsRepository,
        new LoadMemberDetailHandler(membersInfoRepo, informerHandlerVmDelegateImpl),
        informerHandlerVmDelegateImpl, searchKeywordHandlerVmDelegateImpl);
  }

  private static InfluenceViewModel createConfigViewModel(NetworkHelper networkHelper, SettingsRepository settingsRepo,
      StateViewModel informerHandlerVmDelegateImpl) {
    // Same three inputs as the CriticalityViewModel builder, so the two view models can receive
    // one settings repository and one informer delegate.
    return new InfluenceViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl);
  }

  private static TaskFormViewModel createDocumentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepository, UserRepository userRepository, TaskRepository taskRepository,
      StateViewModel informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // A fresh member handler is made for each TaskFormViewModel, pairing the members repository
    // with the delegate passed alongside it.
    return new TaskFormViewModel(networkHelper, filesRepository, userRepository, taskRepository,
        informerHandlerVmDelegateImpl,
        new LoadMemberDetailHandler(membersInfoRepo, informerHandlerVmDelegateImpl),
        searchKeywordHandlerVmDelegateImpl);
  }

  private static ManagerGroupViewModel createHistoryViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      AppPreferences userPreferences, FilesRepository filesRepo,
      StateViewModel informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    // The argument list matches the comments and ExecutorPickerViewModel builders apart from the
    // order of preferences, files and task repository.
    return new ManagerGroupViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
        informerHandlerVmDelegateImpl, new LoadMemberDetailHandler(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  private static PriorityViewModel createCatalogViewModel(NetworkHelper networkHelper) {
    // The network helper is the only dependency.
    return new PriorityViewModel(networkHelper);
  }

  private static ProfilesViewModel createUserFilesViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      UserRepository userRepository) {
    return new ProfilesViewModel(networkHelper, filesRepo, userRepository);
  }

  private static ServicesViewModel createServicesViewModel(NetworkHelper networkHelper,
      ServiceRemoteSource servicesInteractor, TaskUseCase taskUseCase) {
    // Built from a remote source and a TaskUseCase instead of the repositories most other view
    // models take.
    return new ServicesViewModel(networkHelper, servicesInteractor, taskUseCase);
  }

  private static StatusesViewModel createReferenceViewModel(NetworkHelper networkHelper) {
    // Like the PriorityViewModel builder, needs only the network helper.
    return new StatusesViewModel(networkHelper);
  }

  private static TagViewModel createTaskStatusViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository) {
    // Built from the network helper and the task repository alone.
    return new TagViewModel(networkHelper, taskRepository);
  }

  private static TaskCreateViewModel createTaskEditViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, FilesRepository filesRepository,
      TaskDataPreparer prepareTaskDataUseCase, TaskFieldPermissionsApi parsFieldsTaskUseCase,
      ServiceRepository evmeVelUseCase, BaseFileUploader uploadFilesUseCase,
      TaskRemoteSource taskEditInteractor, StateViewModel informerHandlerVmDelegateImpl) {
    // Forwards all eleven parameters in the order received, with the informer delegate last.
    return new TaskCreateViewModel(networkHelper, taskRepository, settingsRepository, userRepository, filesRepository,
        prepareTaskDataUseCase, parsFieldsTaskUseCase, evmeVelUseCase, uploadFilesUseCase,
        taskEditInteractor, informerHandlerVmDelegateImpl);
  }

  /**
   * Its inputs reach the TaskDetailViewModel constructor in a new order: prepareTaskDataUseCase,
   * then evmeVelUseCase, then parsFieldsTaskUseCase, followed by the tracker and the remote
   * source.
   */
  private static TaskDetailViewModel createTaskDetailsViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, FilesRepository filesRepository,
      AnalyticsTracker locationDataListener, BaseFileUploader uploadFilesUseCase,
      ServiceRepository evmeVelUseCase, TaskDataPreparer prepareTaskDataUseCase,
      TaskFieldPermissionsApi parsFieldsTaskUseCase, TaskRemoteSource taskEditInteractor,
      AttachmentRepository networkConnectListener, StateViewModel informerHandlerVmDelegateImpl,
      MembersInfoRepo membersInfoRepo) {
    // The card's view model takes the repositories, the rule helpers, the tracker and the remote
    // source; the uploader, the connection listener and the informer are not its parameters.
    return new TaskDetailViewModel(networkHelper, taskRepository, settingsRepository, userRepository,
        filesRepository, prepareTaskDataUseCase, evmeVelUseCase, parsFieldsTaskUseCase, locationDataListener,
        taskEditInteractor);
  }

  private static TaskListViewModel createTaskListViewModel(NetworkHelper networkHelper,
      TaskDetailsRemoteSource taskListInteractor, SettingsRepository settingsRepository,
      AppPreferences userPreferences) {
    // Reads tasks through a TaskDetailsRemoteSource plus settings and preferences, without the
    // task repository or the informer delegate.
    return new TaskListViewModel(networkHelper, taskListInteractor, settingsRepository, userPreferences);
  }

  private static AssetsViewModel createTaskSearchViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, StateViewModel informerHandlerVmDelegateImpl,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // Gets its own new ListViewModel, like SelectionViewModel, but no member handler.
    return new AssetsViewModel(networkHelper, taskRepository, informerHandlerVmDelegateImpl,
        new ListViewModel(), searchKeywordHandlerVmDelegateImpl);
  }


  private static DropDownListViewModel createCommentsViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      AppPreferences userPreferences, TaskRepository taskRepository,
      StateViewModel informerHandlerVmDelegateImpl, MembersInfoRepo membersInfoRepo) {
    // The inline member handler shares the informer delegate with the view model it is built for.
    return new DropDownListViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
        informerHandlerVmDelegateImpl, new LoadMemberDetailHandler(membersInfoRepo, informerHandlerVmDelegateImpl));
  }

  /**
   * A new ViewModelProvider is built on each call but reads the fragment's ViewModelStore. For
   * example, a second call returns the CriticalityViewModel made by the first, and the lambda with
   * its captured networkHelper, settingsRepo and delegate is not run again.
   */
  public final CriticalityViewModel provideSettingsViewModel(NetworkHelper networkHelper, SettingsRepository settingsRepo,
      StateViewModel informerHandlerVmDelegateImpl) {
    // The class given to the factory and the class given to get name the same type, so change both
    // together.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(CriticalityViewModel.class),
            () -> createSettingsViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl)))
        .get(CriticalityViewModel.class);
  }

  public final EditTextViewModel provideProfileViewModel(NetworkHelper networkHelper,
      UserRepository userRepository) {
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(EditTextViewModel.class),
            () -> createProfileViewModel(networkHelper, userRepository)))
        .get(EditTextViewModel.class);
  }

  public final ExecutorPickerViewModel provideAttachmentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepo, MembersInfoRepo membersInfoRepo, AppPreferences userPreferences,
      TaskRepository taskRepository, StateViewModel informerHandlerVmDelegateImpl) {
    // Parameters are reordered for the create method, which takes membersInfoRepo last.
    // TaskRepository is assignable to MembersInfoRepo, so swapping taskRepository and
    // membersInfoRepo here would still compile.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ExecutorPickerViewModel.class),
            () -> createAttachmentsViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(ExecutorPickerViewModel.class);
  }

  public final ExpenseRepository provideExpenseRepository(TaskRepository taskRepository) {
    // Returns the same TaskRepository object typed as ExpenseRepository, with no wrapper; this
    // compiles because TaskRepository is assignable to ExpenseRepository.
    return taskRepository;
  }

  public final ExpensesViewModel provideExpensesViewModel(NetworkHelper networkHelper, UserRepository userRepo,
      ExpenseRepository expenseRepository, SettingsRepository settingsRepository,
      MembersInfoRepo membersInfoRepo, StateViewModel informerHandlerVmDelegateImpl,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // Cached in the fragment's store after the first call; later calls with a different
    // expenseRepository still return the instance built from the first one.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ExpensesViewModel.class),
            () -> createExpensesViewModel(networkHelper, userRepo, expenseRepository, settingsRepository,
                membersInfoRepo, informerHandlerVmDelegateImpl, searchKeywordHandlerVmDelegateImpl)))
        .get(ExpensesViewModel.class);
  }

  public final InfluenceViewModel provideConfigViewModel(NetworkHelper networkHelper, SettingsRepository settingsRepo,
      StateViewModel informerHandlerVmDelegateImpl) {
    // Follows the CriticalityViewModel provider exactly, only keyed by InfluenceViewModel.class.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(InfluenceViewModel.class),
            () -> createConfigViewModel(networkHelper, settingsRepo, informerHandlerVmDelegateImpl)))
        .get(InfluenceViewModel.class);
  }

  public final StateViewModel provideInformerHandlerVmDelegateImpl() {
    // Returns a new StateViewModel on every call, outside any ViewModelProvider, so it is not kept
    // in the fragment's store. View models share one delegate only if the caller passes them the
    // same object.
    return new StateViewModel();
  }

  public final TaskFormViewModel provideDocumentsViewModel(NetworkHelper networkHelper,
      FilesRepository filesRepository, MembersInfoRepo membersInfoRepo, UserRepository userRepository,
      TaskRepository taskRepository, StateViewModel informerHandlerVmDelegateImpl,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // membersInfoRepo moves from second parameter here to sixth argument of the create call; the
    // other arguments keep their relative order.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskFormViewModel.class),
            () -> createDocumentsViewModel(networkHelper, filesRepository, userRepository, taskRepository,
                informerHandlerVmDelegateImpl, membersInfoRepo, searchKeywordHandlerVmDelegateImpl)))
        .get(TaskFormViewModel.class);
  }

  public final LinearLayoutManager provideLayoutManager() {
    // Reads the fragment's context at call time; Fragment.getContext returns null while the
    // fragment is not attached to a host.
    return new LinearLayoutManager(fragment.getContext());
  }

  public final ManagerGroupViewModel provideHistoryViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, FilesRepository filesRepo,
      StateViewModel informerHandlerVmDelegateImpl) {
    // Reorders the inputs for createHistoryViewModel, which takes membersInfoRepo last.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ManagerGroupViewModel.class),
            () -> createHistoryViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(ManagerGroupViewModel.class);
  }

  public final MembersInfoRepo provideMembersInfoRepo(TaskRepository taskRepository) {
    // Same object as the argument, now typed as MembersInfoRepo; no lookup or copy is involved.
    return taskRepository;
  }

  public final PriorityViewModel provideCatalogViewModel(NetworkHelper networkHelper) {
    // No repositories or delegates are captured, so the lambda holds only the network helper.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(PriorityViewModel.class),
            () -> createCatalogViewModel(networkHelper)))
        .get(PriorityViewModel.class);
  }

  public final ProfilesViewModel provideUserFilesViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      UserRepository userRepository) {
    // Cached per fragment store like the others; the files and user repositories from the first
    // call are the ones kept.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ProfilesViewModel.class),
            () -> createUserFilesViewModel(networkHelper, filesRepo, userRepository)))
        .get(ProfilesViewModel.class);
  }

  public final SearchViewModel provideSearchKeywordHandlerVmDelegateImpl() {
    // A new SearchViewModel per call, not kept in the fragment's store, on the same terms as the
    // StateViewModel provider.
    return new SearchViewModel();
  }

  public final ServicesViewModel provideServicesViewModel(NetworkHelper networkHelper,
      ServiceRemoteSource servicesInteractor, TaskUseCase taskUseCase) {
    // The remote source and use case captured here are used only when the fragment's store has no
    // ServicesViewModel yet.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(ServicesViewModel.class),
            () -> createServicesViewModel(networkHelper, servicesInteractor, taskUseCase)))
        .get(ServicesViewModel.class);
  }

  public final SettingsRepository provideSettingsRepo(SettingsRepository settingsRepository) {
    // Returns its argument unchanged, typed as the same SettingsRepository.
    return settingsRepository;
  }

  // Shared with the hosting activity rather than scoped to the fragment.
  public final TaskViewModel provideSharedViewModel() {
    // Fragment.getActivity returns null while the fragment is not attached to an activity.
    FragmentActivity activity = fragment.getActivity();
    // Throws a NullPointerException in that case rather than handing null to ViewModelProvider.
    Objects.requireNonNull(activity);
    // Uses the activity's store and default factory, so fragments of one activity get the same
    // TaskViewModel; no ViewModelFactory is supplied, so TaskViewModel must be creatable by that
    // default factory.
    return new ViewModelProvider(activity).get(TaskViewModel.class);
  }

  public final StatusesViewModel provideReferenceViewModel(NetworkHelper networkHelper) {
    // Keyed by StatusesViewModel.class in the fragment's store, separate from the
    // PriorityViewModel instance even though both take only the network helper.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(StatusesViewModel.class),
            () -> createReferenceViewModel(networkHelper)))
        .get(StatusesViewModel.class);
  }

  public final TagViewModel provideTaskDataViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository) {
    // The create method is chosen for its return type, TagViewModel, which is also the key passed
    // to get.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TagViewModel.class),
            () -> createTaskStatusViewModel(networkHelper, taskRepository)))
        .get(TagViewModel.class);
  }

  public final TaskCreateViewModel provideTaskEditViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, FilesRepository filesRepository,
      TaskDataPreparer prepareTaskDataUseCase, TaskFieldPermissionsApi parsFieldsTaskUseCase,
      ServiceRepository evmeVelUseCase, BaseFileUploader uploadFilesUseCase,
      TaskRemoteSource taskEditInteractor, StateViewModel informerHandlerVmDelegateImpl) {
    // All eleven parameters go through unchanged and in the same order to the create method.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskCreateViewModel.class),
            () -> createTaskEditViewModel(networkHelper, taskRepository, settingsRepository, userRepository,
                filesRepository, prepareTaskDataUseCase, parsFieldsTaskUseCase, evmeVelUseCase,
                uploadFilesUseCase, taskEditInteractor, informerHandlerVmDelegateImpl)))
        .get(TaskCreateViewModel.class);
  }

  public final TaskDetailViewModel provideTaskDetailsViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, MembersInfoRepo membersInfoRepo, SettingsRepository settingsRepository,
      UserRepository userRepository, FilesRepository filesRepository,
      AnalyticsTracker locationDataListener, BaseFileUploader uploadFilesUseCase,
      ServiceRepository evmeVelUseCase, TaskDataPreparer prepareTaskDataUseCase,
      TaskFieldPermissionsApi parsFieldsTaskUseCase, TaskRemoteSource taskEditInteractor,
      AttachmentRepository networkConnectListener, StateViewModel informerHandlerVmDelegateImpl) {
    // membersInfoRepo moves from third parameter here to the last argument, after the informer
    // delegate, matching the create method's signature.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskDetailViewModel.class),
            () -> createTaskDetailsViewModel(networkHelper, taskRepository, settingsRepository, userRepository,
                filesRepository, locationDataListener, uploadFilesUseCase, evmeVelUseCase,
                prepareTaskDataUseCase, parsFieldsTaskUseCase, taskEditInteractor, networkConnectListener,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(TaskDetailViewModel.class);
  }

  public final TaskListViewModel provideTaskListViewModel(NetworkHelper networkHelper,
      TaskDetailsRemoteSource taskListInteractor, SettingsRepository settingsRepository,
      AppPreferences userPreferences) {
    // The four inputs reach the create method in the same order they arrive.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(TaskListViewModel.class),
            () -> createTaskListViewModel(networkHelper, taskListInteractor, settingsRepository, userPreferences)))
        .get(TaskListViewModel.class);
  }

  public final TaskRepository provideTaskRepository(TaskRepository taskRepository) {
    // Returns its argument unchanged.
    return taskRepository;
  }

  public final UserRepository provideUserRepo(UserRepository userRepository) {
    // Returns its argument unchanged.
    return userRepository;
  }

  public final AssetsViewModel provideTaskSearchViewModel(NetworkHelper networkHelper,
      TaskRepository taskRepository, StateViewModel informerHandlerVmDelegateImpl,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // Only the first call per fragment store builds the AssetsViewModel; the search delegate
    // captured then is the one it keeps.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(AssetsViewModel.class),
            () -> createTaskSearchViewModel(networkHelper, taskRepository, informerHandlerVmDelegateImpl,
                searchKeywordHandlerVmDelegateImpl)))
        .get(AssetsViewModel.class);
  }


  public final DropDownListViewModel provideCommentsViewModel(NetworkHelper networkHelper, FilesRepository filesRepo,
      MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, TaskRepository taskRepository,
      StateViewModel informerHandlerVmDelegateImpl) {
    // Reorders the inputs so membersInfoRepo goes last.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(DropDownListViewModel.class),
            () -> createCommentsViewModel(networkHelper, filesRepo, userPreferences, taskRepository,
                informerHandlerVmDelegateImpl, membersInfoRepo)))
        .get(DropDownListViewModel.class);
  }

  public final SelectionViewModel provideTaskFeedViewModel(NetworkHelper networkHelper, TaskRepository taskRepository,
      MembersInfoRepo membersInfoRepo, AppPreferences userPreferences, FilesRepository filesRepo,
      StateViewModel informerHandlerVmDelegateImpl,
      SearchViewModel searchKeywordHandlerVmDelegateImpl) {
    // Cached under SelectionViewModel.class; the ListViewModel and member handler are made inside
    // the create method, so a cached instance keeps the helpers from its first build.
    return new ViewModelProvider(fragment,
        new ViewModelFactory(Reflection.getOrCreateKotlinClass(SelectionViewModel.class),
            () -> createTaskFeedViewModel(networkHelper, taskRepository, userPreferences, filesRepo,
                informerHandlerVmDelegateImpl, membersInfoRepo, searchKeywordHandlerVmDelegateImpl)))
        .get(SelectionViewModel.class);
  }

  /** Screen requests of the module's fragment go through the fragment's own navigation. */
  public final ScreenNavigator provideNavigation() {
    // A new FragmentScreenNavigator on each call, built on the module's fragment and returned as a
    // ScreenNavigator.
    return new FragmentScreenNavigator(fragment);
  }
}
