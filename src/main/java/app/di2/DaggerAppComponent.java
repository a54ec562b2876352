/*
 * Assembles the application graph. A factory takes the Application, and the component wires a
 * chain of providers once at construction: from the application through database, preferences,
 * HTTP client, Retrofit and the API service up to the repositories. Providers wrapped in
 * DoubleCheck create their value on the first get and return that instance afterwards, so those
 * bindings are shared for the component's life. The other providers get no caching here. Getters
 * either read a provider field or call a module factory on each call, often wrapping one shared
 * repository, such as the per-feature settings and user-config views.
 */
package app.di2;

import android.app.Application;

import com.microsoft.signalr.HubConnection;

import app.network.ApiService2;
import app.network.HistorySocketListener;
import app.network.LocaleInterceptorFactory;

import ru.valridex.intradesk.db.data.room.DbManager;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

import app.di3.AnalyticsTrackerFactory;
import app.di3.ApiService2Factory;
import app.di3.AppModule;
import app.di3.AttachmentRepositoryFactory;
import app.di3.AuthInterceptorFactory;
import app.di3.AuthenticatorProvider;
import app.di3.DbManagerProvider;
import app.di3.DbNotificationProvider;
import app.di3.HistorySocketListenerFactory;
import app.di3.HubConnectionFactory;
import app.di3.IoDispatcherFactory;
import app.di3.NetworkHelperFactory;
import app.di3.ProvideAppInfoFactory;
import app.di3.ProvideApplicationSettingsFactory;
import app.di3.ProvideDalvaLioSourceFactory;
import app.di3.ProvideArticleUserSourceFactory;
import app.di3.SettingsAaProvider;
import app.di3.UserAaProvider;
import app.di3.ProvideAttachmentSourceFactory;
import app.di3.SettingsLaProvider;
import app.di3.ProvideDataFactory;
import app.di3.ApplicationStringFactory;
import app.di3.ProvideDefaultDispatcherFactory;
import app.di3.ProvideAuthFactory;
import app.di3.UploadRepoProvider;
import app.di3.ProvideHttpClientBuilderFactory;
import app.di3.ProvideJsonParserFactory;
import app.di3.ProvideLoggingLevelFactory;
import app.di3.FileLoggerProvider;
import app.di3.UserQaProvider;
import app.di3.DataLoggerProvider;
import app.di3.NetworkServiceProvider;
import app.di3.ProvideRetrofitFactory;
import app.di3.SettingsQaProvider;
import app.di3.ProvideSharedPreferencesFactory;
import app.di3.ProvideSupportUserConfigFactory;
import app.di3.ProvideAppStateFactory;
import app.di3.ProvideSyncFactory;
import app.di3.UserSessionFactory;
import app.di3.ResultListenerFactory;
import app.di3.ProvideRemoteConfigFactory;

import app.callbacks.ResultListener;
import app.location.AnalyticsTracker;
import app.player.control.PlayerControls;
import app.player.control.Recorder;
import app.repeat.NetworkHelper;
import app.upload.BaseFileUploader;

import app.task2.SettingsRepository;
import app.task2.SettingsRepositoryFactory;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.task2.UserRepositoryFactory;

import android.content.Context;
import okhttp3.OkHttpClient;
import app.repository.UserConfigRepository;
import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;
import state.AttachmentRepository;
import state.Toggle;
import repository.ClientsSettingsRepository;
import repository.TaskLiteRepository;
import db.AppPreferences;
import db.AppPreferencesFactory;
import files.FilesRepository;
import retrofit2.Retrofit;
import app.config.UserUrlConfigRepository;
import app.quality.QaUserRepository;
import app.informer.UserSettings;
import repository.SupportUserConfigRepository;
import app.quality.QaSettingsRepository;
import app.upload.UploadFilesRepo;
import config.RemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerAppComponent {
    /**
     * Returns a new factory on each call; withApplication must be called before build.
     */
    public static AppComponent.ComponentFactory newComponentFactory() {
        return new AppComponentFactoryImpl();
    }

    private static final class AppComponentFactoryImpl implements AppComponent.ComponentFactory {
        /**
         * Stays null until withApplication runs, and build checks it.
         */
        private Application application;

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // Every build makes a new AppModule and a new component, each with its own DoubleCheck
            // providers. So two components from one factory share no cached instances.
            return new AppComponentImpl(new AppModule(), this.application);
        }

        @Override
        public AppComponentFactoryImpl withApplication(Application application) {
            this.application = (Application) Preconditions.checkNotNull(application);
            return this;
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        /**
         * Provider fields are assigned only in initialize, which the constructor runs, so all are
         * set once construction returns. Reading one inside initialize before its own line would
         * see null.
         */
        private Provider recorderProvider;
        private Provider resultListenerProvider;
        private Provider applicationProvider;
        private Provider dbManagerProvider;
        private Provider contextProvider;
        private Provider sharedPreferencesProvider;
        private Provider appPreferencesProvider;
        private Provider loggingLevelProvider;
        private Provider refreshClientProvider;
        private Provider jsonParserProvider;
        private Provider authenticatorProvider;
        private Provider authInterceptorProvider;
        private Provider localeInterceptorProvider;
        private Provider httpClientBuilderProvider;
        private Provider retrofitProvider;
        private Provider apiServiceProvider;
        private Provider dbNotificationManagerProvider;
        private Provider appInfoProvider;
        private Provider userRepositoryProvider;
        private Provider userSyncProvider;
        private Provider filesRepositoryProvider;
        private Provider settingsRepositoryProvider;
        private Provider attachmentRepositoryProvider;
        private Provider analyticsTrackerProvider;
        private Provider networkHelperProvider;
        private final AppComponentImpl self = this;
        /**
         * The same module instance goes to every provider in initialize and to the getters that
         * call module factories directly.
         */
        private final AppModule appModule;
        private final Application application;

        private AppComponentImpl(AppModule appModule, Application application) {
            this.appModule = appModule;
            this.application = application;
            // Runs after both fields are stored. The getters read the fields and the providers are
            // built from the parameters, which are the same objects.
            initialize(appModule, application);
        }

        /**
         * Calls the hub connection factory on every use, passing the shared preferences. It is
         * reached through getHistorySocketListener whenever a TaskRepository is assembled.
         */
        private HubConnection createHubConnection() {
            return HubConnectionFactory.provide(this.appModule, (AppPreferences) this.appPreferencesProvider.get());
        }

        /**
         * Order matters: each create call captures provider fields assigned on earlier lines, so
         * moving a line above one it reads would hand that factory a null provider. For example,
         * appPreferencesProvider must follow sharedPreferencesProvider, and retrofitProvider must
         * follow httpClientBuilderProvider.
         */
        private void initialize(AppModule appModule, Application application) {
            // Wraps the ready Application so that factories can take it as a Provider, like every
            // other dependency.
            this.applicationProvider = InstanceFactory.create(application);
            // DoubleCheck builds the DbManager on the first get and returns that instance
            // afterwards, so the whole component shares one database manager.
            this.dbManagerProvider = DoubleCheck.provider(DbManagerProvider.create(appModule, this.applicationProvider));
            // Not wrapped in DoubleCheck, so no caching happens at this level.
            this.contextProvider = ApplicationStringFactory.create(appModule, this.applicationProvider);
            this.sharedPreferencesProvider = DoubleCheck.provider(ProvideSharedPreferencesFactory.create(appModule, this.applicationProvider));
            this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(this.sharedPreferencesProvider));
            this.loggingLevelProvider = ProvideLoggingLevelFactory.create(appModule);
            // The cast requires loggingLevelProvider to be the bare factory assigned just above.
            // Wrapping it in DoubleCheck would make this cast throw a ClassCastException.
            this.refreshClientProvider = NetworkServiceProvider.create(appModule, this.appPreferencesProvider, (ProvideLoggingLevelFactory) this.loggingLevelProvider);
            this.jsonParserProvider = DoubleCheck.provider(ProvideJsonParserFactory.create(appModule));
            // The authenticator reads the refresh client, preferences, database and JSON parser
            // providers, so all of them must already be assigned at this point.
            this.authenticatorProvider = AuthenticatorProvider.create(appModule, this.applicationProvider, this.refreshClientProvider, this.appPreferencesProvider, this.dbManagerProvider, this.jsonParserProvider, IoDispatcherFactory.create());
            this.authInterceptorProvider = AuthInterceptorFactory.create(appModule, this.appPreferencesProvider);
            this.localeInterceptorProvider = DoubleCheck.provider(LocaleInterceptorFactory.getInstance());
            // The HTTP client builder combines the logging level, the authenticator and both
            // interceptors. Retrofit and the API service below are built from this one cached
            // builder per component.
            this.httpClientBuilderProvider = DoubleCheck.provider(ProvideHttpClientBuilderFactory.create(appModule, this.applicationProvider, this.appPreferencesProvider, this.loggingLevelProvider, this.authenticatorProvider, this.authInterceptorProvider, this.localeInterceptorProvider));
            this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(appModule, this.httpClientBuilderProvider));
            this.apiServiceProvider = DoubleCheck.provider(ApiService2Factory.create(appModule, this.retrofitProvider));
            this.dbNotificationManagerProvider = DoubleCheck.provider(DbNotificationProvider.create(appModule, this.applicationProvider));
            this.appInfoProvider = DoubleCheck.provider(ProvideAppInfoFactory.create(appModule, this.applicationProvider));
            // One shared user repository, built from the API service, preferences, parser,
            // database, notification manager and app info. Each user-config getter below wraps
            // this same instance.
            this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(this.apiServiceProvider, this.appPreferencesProvider, this.jsonParserProvider, this.dbManagerProvider, this.dbNotificationManagerProvider, this.appInfoProvider, IoDispatcherFactory.create()));
            this.userSyncProvider = UserSessionFactory.create(appModule, this.userRepositoryProvider);
            // The same cast rule as for the logging level: userSyncProvider must stay the bare
            // UserSessionFactory assigned above.
            this.filesRepositoryProvider = DoubleCheck.provider(UploadRepoProvider.create(appModule, this.dbManagerProvider, this.contextProvider, (UserSessionFactory) this.userSyncProvider, this.retrofitProvider));
            // One settings repository per component; the feature settings getters below each wrap
            // it.
            this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(this.apiServiceProvider, this.dbManagerProvider, IoDispatcherFactory.create()));
            this.attachmentRepositoryProvider = DoubleCheck.provider(AttachmentRepositoryFactory.create(appModule, this.applicationProvider));
            this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(appModule, this.applicationProvider));
            this.networkHelperProvider = DoubleCheck.provider(NetworkHelperFactory.create(appModule, this.applicationProvider));
            this.recorderProvider = DoubleCheck.provider(DataLoggerProvider.create(appModule, this.applicationProvider));
            this.resultListenerProvider = DoubleCheck.provider(ResultListenerFactory.create(appModule, this.applicationProvider));
        }

        /**
         * Goes through getEmployeeDataSource, which is not cached, so nothing here reuses an
         * earlier task sync.
         */
        private UploadFilesRepo createTaskSync() {
            return ProvideSyncFactory.provide(this.appModule, getEmployeeDataSource());
        }

        @Override
        public QaSettingsRepository getSettingsSync() {
            // Calls the module factory on every call; only the settings repository underneath is
            // cached.
            return SettingsQaProvider.create(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public OkHttpClient.Builder getHttpClientBuilder() {
            return ProvideLoggingLevelFactory.provide(this.appModule);
        }

        @Override
        public ResultListener getClockProvider() {
            return (ResultListener) this.resultListenerProvider.get();
        }

        /**
         * Used by getEmployeeDataSource. Each call passes in a hub connection from
         * createHubConnection, which is not cached.
         */
        public HistorySocketListener getHistorySocketListener() {
            return HistorySocketListenerFactory.provide(this.appModule, createHubConnection());
        }

        @Override
        public FilesRepository getFilesRepository() {
            return (FilesRepository) this.filesRepositoryProvider.get();
        }

        @Override
        public Retrofit.Builder getRetrofitBuilder() {
            return (Retrofit.Builder) this.httpClientBuilderProvider.get();
        }

        @Override
        public DbManager getDbManager() {
            return (DbManager) this.dbManagerProvider.get();
        }

        @Override
        public Toggle getNetworkStatusChecker() {
            // Built on every call from the one shared attachment repository; the Toggle itself is
            // not cached here.
            return ProvideAttachmentSourceFactory.provide(this.appModule, (AttachmentRepository) this.attachmentRepositoryProvider.get());
        }

        @Override
        public UserUrlConfigRepository getUserUrlConfigRepo() {
            return UserSessionFactory.provideUserSession(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public DbNotificationManager getDbNotificationManager() {
            return (DbNotificationManager) this.dbNotificationManagerProvider.get();
        }

        @Override
        public AnalyticsTracker getPresenterFactory() {
            return (AnalyticsTracker) this.analyticsTrackerProvider.get();
        }

        @Override
        public BaseFileUploader getUploadFilesUseCase() {
            // Chains three uncached steps: a TaskRepository from getEmployeeDataSource, a task
            // sync over it, then the uploader with the default dispatcher.
            return ProvideAuthFactory.provide(this.appModule, createTaskSync(), ProvideDefaultDispatcherFactory.provide());
        }

        @Override
        public TaskLiteRepository getTaskLiteRepository() {
            // Receives whatever getEmployeeDataSource assembles on this call, rather than a stored
            // TaskRepository.
            return ProvideDataFactory.provide(this.appModule, getEmployeeDataSource());
        }

        @Override
        public UserConfigRepository getUserConfigRepo() {
            return ProvideArticleUserSourceFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public app.repository.SettingsRepository getSettingsRepo() {
            return ProvideDalvaLioSourceFactory.provide(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public ClientsSettingsRepository getClientsSettingsRepository() {
            return SettingsLaProvider.create(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public AttachmentRepository getTaskRepository() {
            return (AttachmentRepository) this.attachmentRepositoryProvider.get();
        }

        @Override
        public Context getAppInfo() {
            return (Context) this.appInfoProvider.get();
        }

        @Override
        public AssetsUserConfigRepository assetsUserConfigRepo() {
            return UserAaProvider.create(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public TaskRepository getEmployeeDataSource() {
            // Assembled on every call from the cached preferences, API service and database, plus
            // a history socket listener from getHistorySocketListener and the IO dispatcher.
            // createTaskSync, getTaskLiteRepository and AppComponent's taskRepository() default
            // all reach this, and each of those calls builds anew.
            return ProvideAppStateFactory.provide(this.appModule, (AppPreferences) this.appPreferencesProvider.get(), (ApiService2) this.apiServiceProvider.get(), (DbManager) this.dbManagerProvider.get(), getHistorySocketListener(), IoDispatcherFactory.provideIoDispatcher());
        }

        @Override
        public SupportUserConfigRepository getSupportUserConfigRepo() {
            return ProvideSupportUserConfigFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public SettingsRepository getOfflineDataSource() {
            // The same cached instance that the feature settings wrappers in this class are built
            // over.
            return (SettingsRepository) this.settingsRepositoryProvider.get();
        }

        @Override
        public Recorder getSyncScheduler() {
            return (Recorder) this.recorderProvider.get();
        }

        @Override
        public UserSettings userSettings() {
            // Not cached; each call passes the Application itself to the module, not through
            // applicationProvider.
            return ProvideApplicationSettingsFactory.provide(this.appModule, this.application);
        }

        @Override
        public RemoteConfig getRemoteConfig() {
            // Built from the raw application on every call, like the settings above.
            return ProvideRemoteConfigFactory.provide(this.appModule, this.application);
        }

        @Override
        public AssetsSettingsRepository assetsSettingsRepo() {
            return SettingsAaProvider.create(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public AppPreferences getDatabaseHolder() {
            // Returns the cached preferences, the same object given to the HTTP client builder,
            // the user repository and the hub connection.
            return (AppPreferences) this.appPreferencesProvider.get();
        }

        @Override
        public QaUserRepository getProfileUserSource() {
            return UserQaProvider.create(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public NetworkHelper getSettingsStore() {
            // The cached network helper; the activity graph passes it to every presenter it
            // builds.
            return (NetworkHelper) this.networkHelperProvider.get();
        }

        @Override
        public UserRepository getCacheManager() {
            // The cached user repository that every user-config getter in this class wraps.
            return (UserRepository) this.userRepositoryProvider.get();
        }

        @Override
        public PlayerControls getNotificationRouter() {
            // Calls the module factory with the Application on every call, unlike most getters,
            // which read a provider field.
            return FileLoggerProvider.create(this.appModule, this.application);
        }
    }
}
