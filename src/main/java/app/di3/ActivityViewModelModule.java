/*
 * Supplies objects tied to one activity: an AuthConfigManager, three helpers built from the
 * activity's ActivityResultRegistry and the activity itself, and four view models. The view model
 * methods go through androidx ViewModelProvider with the activity as owner. As a result, each view
 * model class is created at most once while that activity's ViewModelStore lives, and later calls
 * get the stored instance back. Three of those methods pass a CreatorViewModelFactory whose lambda
 * calls a private static builder, and the builder hands the captured dependencies to the view
 * model's constructor.
 */
package app.di3;

import auth.AuthConfigManager;
import state.AttachmentRepository;
import files.FilesRepository;
import app.callbacks.ResultListener;
import app.hints.CreatorViewModelFactory;
import app.hints.FilePickerLauncher;
import app.hints.PermissionRequester;
import app.hints.QrCodeScanner;
import app.location.AnalyticsTracker;
import app.login.LoginViewModel;
import app.repeat.NetworkHelper;
import app.splash.SplashViewModel;
import app.task.model.TaskViewModel;
import app.task2.SettingsRepository;
import app.task2.UserRepository;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import d9.p_2;
import app.employee.EmployeeViewModel;
import ui.base.BaseActivity;

public final class ActivityViewModelModule {
    /**
     * The only state in the class. Every instance method reads it, either as the owner of the
     * ViewModelStore or as the source of the result registry.
     */
    private final BaseActivity activity;

    public ActivityViewModelModule(BaseActivity activity) {
        p_2.g(activity, "activity");
        this.activity = activity;
    }

    /**
     * Each call creates a new AuthConfigManager; nothing here keeps or reuses it.
     */
    public final AuthConfigManager provideNavigator() {
        return new AuthConfigManager(activity);
    }

    /**
     * This method, providePresenter and provideViewModelHelper each build a new helper on every
     * call from the activity's result registry and the activity, so two calls give two separate
     * objects.
     */
    public final FilePickerLauncher provideFormatter() {
        return new FilePickerLauncher(activity.getActivityResultRegistry(), activity);
    }

    public final PermissionRequester providePresenter() {
        return new PermissionRequester(activity.getActivityResultRegistry(), activity);
    }

    public final QrCodeScanner provideViewModelHelper() {
        return new QrCodeScanner(activity.getActivityResultRegistry(), activity);
    }

    /**
     * Returns a LoginViewModel. The three arguments are captured by the lambda, but
     * ViewModelProvider asks the factory only when the store has no LoginViewModel yet. On any
     * later call for the same store the arguments go unused and the earlier instance is returned.
     */
    public final LoginViewModel obtainHomeViewModel(
            NetworkHelper networkHelper,
            ResultListener pushRegistration,
            UserRepository userRepository
    ) {
        p_2.g(networkHelper, "networkHelper");
        p_2.g(pushRegistration, "pushRegistration");
        p_2.g(userRepository, "userRepository");
        // Reflection.getOrCreateKotlinClass turns the Java class into the Kotlin class object that
        // CreatorViewModelFactory takes alongside the creating lambda.
        ViewModelProvider provider = new ViewModelProvider(
                activity,
                new CreatorViewModelFactory(
                        Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                        () -> newHomeViewModel(networkHelper, pushRegistration, userRepository)
                )
        );
        // get looks the view model up under a default key derived from the class, so this method
        // and any other code asking the same activity for LoginViewModel share one instance.
        return provider.get(LoginViewModel.class);
    }

    /**
     * Same pattern as obtainHomeViewModel, for EmployeeViewModel with six captured dependencies.
     * They are kept in the same order through newListViewModel and into the constructor.
     */
    public final EmployeeViewModel obtainListViewModel(
            NetworkHelper networkHelper,
            AttachmentRepository networkConnectListener,
            AnalyticsTracker locationDataListener,
            UserRepository userRepository,
            SettingsRepository settingsRepository,
            FilesRepository filesRepo
    ) {
        p_2.g(networkHelper, "networkHelper");
        p_2.g(networkConnectListener, "networkConnectListener");
        p_2.g(locationDataListener, "locationDataListener");
        p_2.g(userRepository, "userRepository");
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(filesRepo, "filesRepo");
        ViewModelProvider provider = new ViewModelProvider(
                activity,
                new CreatorViewModelFactory(
                        Reflection.getOrCreateKotlinClass(EmployeeViewModel.class),
                        () -> newListViewModel(
                                networkHelper,
                                networkConnectListener,
                                locationDataListener,
                                userRepository,
                                settingsRepository,
                                filesRepo
                        )
                )
        );
        return provider.get(EmployeeViewModel.class);
    }

    /**
     * No custom factory is given, so ViewModelProvider falls back to the owner's default factory,
     * and TaskViewModel must be a class that factory can construct by itself.
     */
    public final TaskViewModel obtainBaseViewModel() {
        ViewModelProvider provider = new ViewModelProvider(activity);
        return provider.get(TaskViewModel.class);
    }

    /**
     * Returns a SplashViewModel, created from the network helper and user repository only when the
     * activity's store does not already hold one.
     */
    public final SplashViewModel obtainLoginViewModel(NetworkHelper networkHelper, UserRepository userRepository) {
        p_2.g(networkHelper, "networkHelper");
        p_2.g(userRepository, "userRepository");
        ViewModelProvider provider = new ViewModelProvider(
                activity,
                new CreatorViewModelFactory(
                        Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                        () -> newLoginViewModel(networkHelper, userRepository)
                )
        );
        return provider.get(SplashViewModel.class);
    }

    /**
     * Runs only from the factory lambda. Besides the three captured dependencies it supplies a new
     * StateViewModel and Dispatchers.IO, so each LoginViewModel built here gets a StateViewModel
     * of its own.
     */
    private static LoginViewModel newHomeViewModel(
            NetworkHelper networkHelper,
            ResultListener pushRegistration,
            UserRepository userRepository
    ) {
        p_2.g(networkHelper, "$networkHelper");
        p_2.g(pushRegistration, "$pushRegistration");
        p_2.g(userRepository, "$userRepository");
        // Kotlin default-arguments constructor: mask 24 leaves the fourth and fifth parameters at their defaults
        return new LoginViewModel(networkHelper, pushRegistration, userRepository, new app.informer.StateViewModel(), kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * Passes all six dependencies to EmployeeViewModel unchanged and in the order received.
     */
    private static EmployeeViewModel newListViewModel(
            NetworkHelper networkHelper,
            AttachmentRepository networkConnectListener,
            AnalyticsTracker locationDataListener,
            UserRepository userRepository,
            SettingsRepository settingsRepository,
            FilesRepository filesRepo
    ) {
        p_2.g(networkHelper, "$networkHelper");
        p_2.g(networkConnectListener, "$networkConnectListener");
        p_2.g(locationDataListener, "$locationDataListener");
        p_2.g(userRepository, "$userRepository");
        p_2.g(settingsRepository, "$settingsRepository");
        p_2.g(filesRepo, "$filesRepo");
        return new EmployeeViewModel(networkHelper, networkConnectListener, locationDataListener, userRepository, settingsRepository, filesRepo);
    }

    private static SplashViewModel newLoginViewModel(NetworkHelper networkHelper, UserRepository userRepository) {
        p_2.g(networkHelper, "$networkHelper");
        p_2.g(userRepository, "$userRepository");
        return new SplashViewModel(networkHelper, userRepository);
    }
}
