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
import app.di3.ProvideAssetSettingsSourceFactory;
import app.di3.ProvideAssetUserSourceFactory;
import app.di3.ProvideAttachmentSourceFactory;
import app.di3.ProvideClientSettingsSourceFactory;
import app.di3.ProvideClientTaskSourceFactory;
import app.di3.ProvideContextFactory;
import app.di3.ProvideDefaultDispatcherFactory;
import app.di3.ProvideFileUploaderFactory;
import app.di3.ProvideFilesRepositoryFactory;
import app.di3.ProvideHttpClientBuilderFactory;
import app.di3.ProvideJsonParserFactory;
import app.di3.ProvideLoggingLevelFactory;
import app.di3.ProvidePlayerControlsFactory;
import app.di3.ProvideProfileUserSourceFactory;
import app.di3.ProvideRecorderFactory;
import app.di3.ProvideRefreshClientFactory;
import app.di3.ProvideRetrofitFactory;
import app.di3.ProvideSettingsSyncFactory;
import app.di3.ProvideSharedPreferencesFactory;
import app.di3.ProvideSupportUserSourceFactory;
import app.di3.ProvideTaskRepositoryFactory;
import app.di3.ProvideTaskSyncFactory;
import app.di3.ProvideUserSyncFactory;
import app.di3.ResultListenerFactory;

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

import appinfo.AppInfo;
import articlesource.ArticleSettingsSource;
import articlesource.ArticleUserSource;
import assetsource.AssetSettingsSource;
import assetsource.AssetUserSource;
import state.AttachmentRepository;
import attachments.AttachmentSource;
import clientsource.ClientSettingsSource;
import clientsource.ClientTaskSource;
import db.AppPreferences;
import db.AppPreferencesFactory;
import files.FilesRepository;
import http.HttpClient;
import logging.LoggingInterceptor;
import profilesource.ProfileUserSource;
import settings.ApplicationSettings;
import supportsource.SupportUserSource;
import sync.SettingsSync;
import sync.TaskSync;
import sync.UserSync;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerAppComponent {
    public static AppComponent.ComponentFactory newComponentFactory() {
        return new AppComponentFactoryImpl();
    }

    private static final class AppComponentFactoryImpl implements AppComponent.ComponentFactory {
        private Application application;

        @Override
        public AppComponent build() {
            // Fails unless withApplication ran first. Each build makes a new AppModule and
            // component, so cached values belong to one component, not the whole process.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            return new AppComponentImpl(new AppModule(), this.application);
        }

        @Override
        public AppComponentFactoryImpl withApplication(Application application) {
            // Null is rejected here rather than at build.
            this.application = (Application) Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Providers wrapped in DoubleCheck create their value on the first get and then return that
     * one instance, also across threads. The others create a new value on every get.
     */
    private static final class AppComponentImpl implements AppComponent {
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
        private final AppModule appModule;
        private final Application application;

        private AppComponentImpl(AppModule appModule, Application application) {
            this.appModule = appModule;
            this.application = application;
            // Provider fields stay null until initialize runs, so it must finish before any getter
            // is used.
            initialize(appModule, application);
        }

        /**
         * Creates a new hub connection on every call, built from the cached preferences.
         */
        private HubConnection createHubConnection() {
            return HubConnectionFactory.provide(this.appModule, (AppPreferences) this.appPreferencesProvider.get());
        }

        /**
         * Order matters: each factory captures the provider fields passed to it when created. A
         * provider must be assigned before any later line that passes it, or that factory receives
         * null.
         */
        private void initialize(AppModule appModule, Application application) {
            // Always yields the application passed to the constructor.
            this.applicationProvider = InstanceFactory.create(application);
            this.dbManagerProvider = DoubleCheck.provider(DbManagerProvider.create(appModule, this.applicationProvider));
            // Not cached: the module is asked for a context on every get.
            this.contextProvider = ProvideContextFactory.create(appModule, this.applicationProvider);
            this.sharedPreferencesProvider = DoubleCheck.provider(ProvideSharedPreferencesFactory.create(appModule, this.applicationProvider));
            this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(this.sharedPreferencesProvider));
            // Must stay unwrapped, because the next line casts this field to
            // ProvideLoggingLevelFactory, which would fail on a DoubleCheck.
            this.loggingLevelProvider = ProvideLoggingLevelFactory.create(appModule);
            this.refreshClientProvider = ProvideRefreshClientFactory.create(appModule, this.appPreferencesProvider, (ProvideLoggingLevelFactory) this.loggingLevelProvider);
            this.jsonParserProvider = DoubleCheck.provider(ProvideJsonParserFactory.create(appModule));
            // Not cached, and given its own dispatcher factory; only the client builder that
            // consumes it is cached.
            this.authenticatorProvider = AuthenticatorProvider.create(appModule, this.applicationProvider, this.refreshClientProvider, this.appPreferencesProvider, this.dbManagerProvider, this.jsonParserProvider, IoDispatcherFactory.create());
            this.authInterceptorProvider = AuthInterceptorFactory.create(appModule, this.appPreferencesProvider);
            this.localeInterceptorProvider = DoubleCheck.provider(LocaleInterceptorFactory.create());
            // Cached, so Retrofit and the API service below share one client builder.
            this.httpClientBuilderProvider = DoubleCheck.provider(ProvideHttpClientBuilderFactory.create(appModule, this.applicationProvider, this.appPreferencesProvider, this.loggingLevelProvider, this.authenticatorProvider, this.authInterceptorProvider, this.localeInterceptorProvider));
            this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(appModule, this.httpClientBuilderProvider));
            this.apiServiceProvider = DoubleCheck.provider(ApiService2Factory.create(appModule, this.retrofitProvider));
            this.dbNotificationManagerProvider = DoubleCheck.provider(DbNotificationProvider.create(appModule, this.applicationProvider));
            this.appInfoProvider = DoubleCheck.provider(ProvideAppInfoFactory.create(appModule, this.applicationProvider));
            this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(this.apiServiceProvider, this.appPreferencesProvider, this.jsonParserProvider, this.dbManagerProvider, this.dbNotificationManagerProvider, this.appInfoProvider, IoDispatcherFactory.create()));
            // Must stay unwrapped, for the same cast on the next line.
            this.userSyncProvider = ProvideUserSyncFactory.create(appModule, this.userRepositoryProvider);
            this.filesRepositoryProvider = DoubleCheck.provider(ProvideFilesRepositoryFactory.create(appModule, this.dbManagerProvider, this.contextProvider, (ProvideUserSyncFactory) this.userSyncProvider, this.retrofitProvider));
            this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(this.apiServiceProvider, this.dbManagerProvider, IoDispatcherFactory.create()));
            this.attachmentRepositoryProvider = DoubleCheck.provider(AttachmentRepositoryFactory.create(appModule, this.applicationProvider));
            this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(appModule, this.applicationProvider));
            this.networkHelperProvider = DoubleCheck.provider(NetworkHelperFactory.create(appModule, this.applicationProvider));
            this.recorderProvider = DoubleCheck.provider(ProvideRecorderFactory.create(appModule, this.applicationProvider));
            this.resultListenerProvider = DoubleCheck.provider(ResultListenerFactory.create(appModule, this.applicationProvider));
        }

        /**
         * Builds a new task sync over a new task repository on every call.
         */
        private TaskSync createTaskSync() {
            return ProvideTaskSyncFactory.provide(this.appModule, getEmployeeDataSource());
        }

        @Override
        public SettingsSync getSettingsSync() {
            // A new sync object per call, over the one cached settings repository.
            return ProvideSettingsSyncFactory.provide(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public LoggingInterceptor.Level getLoggingLevel() {
            // Calls the module factory directly each time instead of going through
            // loggingLevelProvider.
            return ProvideLoggingLevelFactory.provide(this.appModule);
        }

        @Override
        public ResultListener getClockProvider() {
            return (ResultListener) this.resultListenerProvider.get();
        }

        /**
         * Not part of the interface; each call builds a new hub connection through
         * createHubConnection.
         */
        public HistorySocketListener getHistorySocketListener() {
            return HistorySocketListenerFactory.provide(this.appModule, createHubConnection());
        }

        @Override
        public FilesRepository getFilesRepository() {
            return (FilesRepository) this.filesRepositoryProvider.get();
        }

        @Override
        public HttpClient.Builder getHttpClientBuilder() {
            return (HttpClient.Builder) this.httpClientBuilderProvider.get();
        }

        @Override
        public DbManager getDbManager() {
            return (DbManager) this.dbManagerProvider.get();
        }

        @Override
        public AttachmentSource getAttachmentSource() {
            // A new source object per call; the attachment repository behind it is cached.
            return ProvideAttachmentSourceFactory.provide(this.appModule, (AttachmentRepository) this.attachmentRepositoryProvider.get());
        }

        @Override
        public UserSync getUserSync() {
            return ProvideUserSyncFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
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
            // Nothing here is cached: each call builds a new uploader, task sync, task repository,
            // socket listener and hub connection.
            return ProvideFileUploaderFactory.provide(this.appModule, createTaskSync(), ProvideDefaultDispatcherFactory.provide());
        }

        @Override
        public ClientTaskSource getClientTaskSource() {
            // Builds a new task repository through getEmployeeDataSource on every call.
            return ProvideClientTaskSourceFactory.provide(this.appModule, getEmployeeDataSource());
        }

        @Override
        public ArticleUserSource getArticleUserSource() {
            // Like the other user and settings sources, a new wrapper per call over a cached
            // repository.
            return ProvideArticleUserSourceFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public ArticleSettingsSource getDalvaLioSource() {
            return ProvideDalvaLioSourceFactory.provide(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public ClientSettingsSource getClientSettingsSource() {
            return ProvideClientSettingsSourceFactory.provide(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public AttachmentRepository getTaskRepository() {
            return (AttachmentRepository) this.attachmentRepositoryProvider.get();
        }

        @Override
        public AppInfo getAppInfo() {
            return (AppInfo) this.appInfoProvider.get();
        }

        @Override
        public AssetUserSource getAssetUserSource() {
            return ProvideAssetUserSourceFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public TaskRepository getEmployeeDataSource() {
            // Not cached: each call gets a new task repository and hub connection, while
            // preferences, API service and database manager are the shared cached ones.
            return ProvideTaskRepositoryFactory.provide(this.appModule, (AppPreferences) this.appPreferencesProvider.get(), (ApiService2) this.apiServiceProvider.get(), (DbManager) this.dbManagerProvider.get(), getHistorySocketListener(), IoDispatcherFactory.provide());
        }

        @Override
        public SupportUserSource getSupportUserSource() {
            return ProvideSupportUserSourceFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public SettingsRepository getOfflineDataSource() {
            return (SettingsRepository) this.settingsRepositoryProvider.get();
        }

        @Override
        public Recorder getSyncScheduler() {
            return (Recorder) this.recorderProvider.get();
        }

        @Override
        public ApplicationSettings getApplicationSettings() {
            // Built from the raw application on every call, without a provider.
            return ProvideApplicationSettingsFactory.provide(this.appModule, this.application);
        }

        @Override
        public AssetSettingsSource getAssetSettingsSource() {
            return ProvideAssetSettingsSourceFactory.provide(this.appModule, (SettingsRepository) this.settingsRepositoryProvider.get());
        }

        @Override
        public AppPreferences getDatabaseHolder() {
            // The cached preferences instance, the same one the network and database setup
            // receive.
            return (AppPreferences) this.appPreferencesProvider.get();
        }

        @Override
        public ProfileUserSource getProfileUserSource() {
            return ProvideProfileUserSourceFactory.provide(this.appModule, (UserRepository) this.userRepositoryProvider.get());
        }

        @Override
        public NetworkHelper getSettingsStore() {
            return (NetworkHelper) this.networkHelperProvider.get();
        }

        @Override
        public UserRepository getCacheManager() {
            // The cached user repository that all user sources wrap.
            return (UserRepository) this.userRepositoryProvider.get();
        }

        @Override
        public PlayerControls getNotificationRouter() {
            // Like getApplicationSettings, a new value per call built from the application.
            return ProvidePlayerControlsFactory.provide(this.appModule, this.application);
        }
    }
}
