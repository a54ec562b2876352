/*
 * Defines the application-wide dependency graph as getters for shared bindings, which the activity
 * graph and the feature modules read. It extends the feature dependency interfaces, so one
 * instance satisfies all of them. The default methods delegate to the getters, so both sets of
 * names return whatever the implementation's getter returns. ComponentFactory builds an instance
 * once an Application has been supplied.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.quality.QaSettingsRepository;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

import articles.di.ArticlesDeps;
import app.assets.di.AssetsDeps;
import app.callbacks.ResultListener;
import app.location.AnalyticsTracker;
import app.player.control.PlayerControls;
import app.player.control.Recorder;
import app.repeat.NetworkHelper;
import app.support.di.SupportDeps;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.upload.BaseFileUploader;
import state.AttachmentRepository;
import state.Toggle;
import clients.di.ClientsDeps;
import db.AppPreferences;
import files.FilesRepository;
import filters.di.FiltersDeps;
import map.MapDeps;
import profile.ProfileDeps;
import reports.ReportsDeps;

public interface AppComponent extends FiltersDeps, ReportsDeps, ArticlesDeps, AssetsDeps, ClientsDeps, ProfileDeps, SupportDeps, MapDeps, di.HintsDependencies {
    /**
     * The activity graph reads this as the ResultListener for the login presenter, and the
     * implementation returns one cached instance per component.
     */
    ResultListener getClockProvider();

    @Override
    FilesRepository getFilesRepository();

    @Override
    AnalyticsTracker getPresenterFactory();

    @Override
    BaseFileUploader getUploadFilesUseCase();

    AttachmentRepository getTaskRepository();

    /**
     * The implementation rebuilds this on every call, so the taskRepository() default below also
     * gets a freshly assembled TaskRepository each time.
     */
    TaskRepository getEmployeeDataSource();

    SettingsRepository getOfflineDataSource();

    Recorder getSyncScheduler();

    AppPreferences getDatabaseHolder();

    NetworkHelper getSettingsStore();

    /** Whether the network can be used now (the screens check it before they load). */
    Toggle getNetworkStatusChecker();

    UserRepository getCacheManager();

    PlayerControls getNotificationRouter();

    QaSettingsRepository getSettingsSync();

    DbNotificationManager getDbNotificationManager();

    Context getAppInfo();

    // The names the fragment graph (AppComponent2) reads the same bindings by.
    default TaskRepository taskRepository() {
        return getEmployeeDataSource();
    }

    default SettingsRepository settingsRepository() {
        return getOfflineDataSource();
    }

    default UserRepository userRepository() {
        return getCacheManager();
    }

    default FilesRepository filesRepository() {
        return getFilesRepository();
    }

    default AnalyticsTracker analyticsTracker() {
        return getPresenterFactory();
    }

    default AppPreferences appPreferences() {
        return getDatabaseHolder();
    }

    default NetworkHelper networkHelper() {
        return getSettingsStore();
    }

    /** The network helper each screen's view model starts from. */
    default NetworkHelper resourceProvider() {
        return getSettingsStore();
    }

    default AttachmentRepository attachmentRepository() {
        return getTaskRepository();
    }

    default BaseFileUploader uploadFilesUseCase() {
        return getUploadFilesUseCase();
    }

    /**
     * Unlike most getters here, the implementation answers this by calling a module factory on
     * every call instead of reading a cached provider.
     */
    default PlayerControls playerControls() {
        return getNotificationRouter();
    }

    default Recorder recorder() {
        return getSyncScheduler();
    }

    /**
     * withApplication must run before build. The implementation rejects a null Application at
     * once, and build fails its builder check if none was set.
     */
    interface ComponentFactory {
        AppComponent build();

        ComponentFactory withApplication(Application application);
    }
}
