package app.di2;

import app.managergroup.GroupManagerFragment;
import app.taskform.GroupInitiatorFragment;
import app.tasklist.TaskListFragment;
import app.profiles.ProfilesFragment;
import app.taskdetail.ContentHolder;
import app.taskdetail.TaskDetailFragment;
import app.expenses.ExpensesFragment;
import app.statuses.StatusesFragment;
import app.tags.TagsFragment;
import app.criticality.CriticalityFragment;
import app.edittext.TaskDescriptionFragment;
import app.ui3.AssetsFragment;
import dropdown.DropDownListFragment;
import executors.ExecutorPickerFragment;
import groupexecutor.GroupExecutorFragment;
import services.ServicesFragment;
import priority.PriorityFragment;
import influence.InfluenceFragment;
import ui.taskselection.SelectionFragment;

/**
 * Members injector for the task screens. Each method fills the given object's fields in place and
 * returns nothing, so it must run before those fields are read. Method names do not reflect the
 * argument type; choose the method by its parameter. A null required binding from the parent makes
 * the call throw.
 */
public interface Injector {

    void injectNetworkListener(CriticalityFragment criticalityFragment);
    void injectCacheConfig(GroupExecutorFragment groupExecutorFragment);
    void injectPlatformHelper(GroupManagerFragment groupManagerFragment);
    void injectSessionConfig(ExecutorPickerFragment fragment);
    void injectSyncAdapter(TagsFragment tagsFragment);
    void injectLoginController(InfluenceFragment influenceFragment);
    void injectTaskRunner(DropDownListFragment dropDownListFragment);
    void injectJobScheduler(ServicesFragment servicesFragment);
    void injectMainActivity(SelectionFragment selectionFragment);
    void injectFileProvider(TaskListFragment taskListFragment);
    void injectAnalyticsTracker(ExpensesFragment expensesFragment);
    void injectDownloadManager(TaskDetailFragment taskDetailFragment);
    void injectRequestConfig(AssetsFragment assetsFragment);
    void injectSettingsScreen(GroupInitiatorFragment groupInitiatorFragment);
    void injectNotificationService(PriorityFragment priorityFragment);
    void injectImageLoader(ProfilesFragment profilesFragment);
    void injectWebViewClient(ContentHolder contentHolder);
    void injectPermissionChecker(StatusesFragment statusesFragment);
    void injectStorageAccess(TaskDescriptionFragment editTextFragment);
}
