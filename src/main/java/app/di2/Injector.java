/*
 * Declares the eighteen injection entry points that AppComponent2 implements, one for each screen
 * type. Default methods add shorter names for some screens and forward each one to the abstract
 * method for its type.
 */
package app.di2;

import app.managergroup.GroupManagerFragment;
import app.taskform.GroupInitiatorFragment;
import app.tasklist.TaskListFragment;
import app.profiles.ProfilesFragment;
import task.TaskCreateFragment;
import app.taskdetail.TaskDetailFragment;
import app.expenses.ExpensesFragment;
import app.statuses.StatusesFragment;
import app.tags.TagsFragment;
import app.criticality.CriticalityFragment;
import app.edittext.TaskDescriptionFragment;
import app.ui3.AssetsFragment;
import executors.GroupExecutorFragment;
import services.ServicesFragment;
import priority.PriorityFragment;
import influence.InfluenceFragment;

public interface Injector {

    /**
     * No two abstract methods share a parameter type, so the fragment type alone identifies the
     * method to call.
     */
    void injectNetworkListener(CriticalityFragment criticalityFragment);
    void injectCacheConfig(GroupExecutorFragment groupExecutorFragment);
    void injectPlatformHelper(GroupManagerFragment groupManagerFragment);
    void injectSyncAdapter(TagsFragment tagsFragment);
    void injectLoginController(InfluenceFragment influenceFragment);
    /**
     * Written in full because the imported GroupExecutorFragment is the executors one.
     */
    void injectTaskRunner(dropdown.GroupExecutorFragment dropDownListFragment);
    void injectJobScheduler(ServicesFragment servicesFragment);
    /**
     * Written in full because the imported GroupManagerFragment is the app.managergroup one.
     */
    void injectMainActivity(ui.taskselection.GroupManagerFragment selectionFragment);
    void injectFileProvider(TaskListFragment taskListFragment);
    void injectAnalyticsTracker(ExpensesFragment expensesFragment);
    void injectDownloadManager(TaskDetailFragment taskDetailFragment);
    void injectRequestConfig(AssetsFragment assetsFragment);
    void injectSettingsScreen(GroupInitiatorFragment groupInitiatorFragment);
    void injectNotificationService(PriorityFragment priorityFragment);
    void injectImageLoader(ProfilesFragment profilesFragment);
    void injectWebViewClient(TaskCreateFragment contentHolder);
    void injectPermissionChecker(StatusesFragment statusesFragment);
    void injectStorageAccess(TaskDescriptionFragment editTextFragment);

    // The names the screens call, each handing on to the method of its type above.
    default void inject(AssetsFragment fragment) {
        injectRequestConfig(fragment);
    }

    /**
     * Overloads are chosen at compile time from the declared argument type. This one accepts only
     * app.managergroup.GroupManagerFragment; the ui.taskselection type uses injectDependencies.
     */
    default void inject(GroupManagerFragment fragment) {
        injectPlatformHelper(fragment);
    }

    /**
     * Accepts the executors type only. The drop-down screen has no short name and calls
     * injectTaskRunner directly.
     */
    default void inject(GroupExecutorFragment fragment) {
        injectCacheConfig(fragment);
    }

    default void inject(InfluenceFragment fragment) {
        injectLoginController(fragment);
    }

    default void inject(PriorityFragment fragment) {
        injectNotificationService(fragment);
    }

    /**
     * Used for the selection screen, since an inject overload for it would clash by simple name
     * with the one above.
     */
    default void injectDependencies(ui.taskselection.GroupManagerFragment fragment) {
        injectMainActivity(fragment);
    }

    /**
     * Forwards to injectWebViewClient, which fills the view model, navigation, recorder and use
     * case.
     */
    default void injectTaskCreateFragment(TaskCreateFragment fragment) {
        injectWebViewClient(fragment);
    }
}
