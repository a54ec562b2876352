/*
 * Builds the app's object graph for an injector: factory methods turn the Application, stored
 * preferences and each other's results into network clients, databases, repositories and helpers.
 * The main HTTP path runs from provideHttpClientBuilder to provideRetrofitBuilder, which adds the
 * disk cache, the locale and auth interceptors and the RefreshTokenAuthenticator, and then to
 * buildRetrofit. A Retrofit of that kind is what provideNetworkApi and provideUploadRepository
 * take. Server addresses are read from AppPreferences.getServerConfiguration() when each provider
 * runs, so a later change to them reaches only objects built afterwards. The bind methods hand one
 * repository object out under several interface types.
 */
package app.di3;

import repository.ClientsSettingsRepository;
import repository.TaskLiteRepository;

import files.FilesRepository;

import app.hints.di.ComponentFactories;

import app.upload.UploadFilesRepo;
import app.repo.UploadSettings;
import app.config.UserUrlConfigRepository;

import repository.AssetsSettingsRepository;
import repository.AssetsUserConfigRepository;

import state.AttachmentRepository;
import state.Toggle;

import config.RemoteConfig;
import app.remoteconfig.RemoteConfigImpl;

import app.quality.QaSettingsRepository;
import app.quality.QaUserRepository;

import retrofit2.Retrofit;

import repository.SupportUserConfigRepository;

import db.AppPreferences;

import app.jwt.JwtProvider;

import app.api2.TaskApi;

import appmodel.UriConfiguration;

import app.network.ApiService2;
import app.network.AuthInterceptor;
import app.network.HistorySocketListener;
import app.network.LocaleInterceptor;
import app.network.RefreshTokenAuthenticator;
import app.network.RetrofitFactory;

import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;

import app.upload.BaseFileUploader;

import app.evmevel.FileUploadProcessor;

import app.player.control.AudioRecorderImpl;
import app.player.control.PlayerControl;
import app.player.control.PlayerControls;
import app.player.control.Recorder;

import app.location.AnalyticsTracker;
import app.location.LocationTracker;

import app.repeat.NetworkHelper;

import app.callbacks.PushRegistration;

import app.callbacks.ResultListener;

import app.hints.ActivityContextHolder;
import app.informer.UserSettings;

import app.di.DbModule;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ru.valridex.intradesk.data.model.AccessToken;
import ru.valridex.intradesk.db.data.room.DbManager;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

/**
 * The class has no fields, so whether repeated requests get one shared object depends on how the
 * injector scopes these methods, not on this class.
 */
public final class AppModule {

    /**
     * Retrofit generates an ApiService2 implementation whose base URL and HTTP client are those of
     * the given Retrofit instance.
     */
    public final ApiService2 provideNetworkApi(Retrofit retrofitInstance) {
        return retrofitInstance.create(ApiService2.class);
    }

    public final SharedPreferences provideSharedPreferences(Application application) {
        // Context.MODE_PRIVATE keeps the preferences file private to this app, and Android returns
        // the same SharedPreferences object for the same name within a process.
        return application.getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE);
    }

    public final String provideFilesDirPath(Application application) {
        // Returns the absolute path of the app's private files directory as a plain String rather
        // than a File.
        return application.getFilesDir().getPath();
    }

    public final AuthInterceptor provideAuthInterceptor(AppPreferences userPreferences) {
        return new AuthInterceptor(userPreferences);
    }

    public final ApiService2 provideNetworkService(AppPreferences userPreferences, okhttp3.OkHttpClient.Builder builder) {
        // This client targets the identity server URI rather than the base URI. It uses the
        // builder as given, and this method adds no cache, interceptors or authenticator. Because
        // build() runs immediately, the ApiService2 stays bound to the configuration read at this
        // moment.
        UriConfiguration uriConfiguration = userPreferences.getServerConfiguration();
        return RetrofitFactory.instance.createRetrofit(uriConfiguration.getIdentityServerUri(), builder)
                .build()
                .create(ApiService2.class);
    }

    public final NetworkHelper provideSystemInfoProvider(Application application) {
        return new NetworkHelper(application);
    }

    public final DbManager provideDbManager(Application application) {
        // Each call builds a fresh DbModule component from the application and keeps only its
        // DbManager. provideDbNotificationManager does the same with its own separate call, so the
        // two managers do not come from one component object.
        return DbModule.createFactory().create(application).getDbManager();
    }

    public final DbNotificationManager provideDbNotificationManager(Application application) {
        return DbModule.createFactory().create(application).getDbNotificationManager();
    }

    public final FilesRepository provideUploadRepository(DbManager dbManager, String systemSavePath,
                                                         UserUrlConfigRepository userUrlConfigRepo, Retrofit retrofitInstance) {
        // The component is given the database, URL config, Retrofit and save path, in an order
        // that differs from this method's parameters. Its uploader is returned as the
        // FilesRepository.
        return ComponentFactories.getFactory()
                .create(dbManager, userUrlConfigRepo, retrofitInstance, systemSavePath)
                .getUploader();
    }

    public final RefreshTokenAuthenticator provideAuthenticator(Application application, ApiService2 networkService,
                                                          AppPreferences userPreferences, DbManager dbManager,
                                                          JwtProvider jwtProvider, kotlinx.coroutines.CoroutineDispatcher authDispatcher) {
        // The arguments are reordered for the RefreshTokenAuthenticator constructor: network
        // service, preferences, JWT provider, application, database, then dispatcher.
        return new RefreshTokenAuthenticator(networkService, userPreferences, jwtProvider, application, dbManager,
                authDispatcher);
    }

    public final JwtProvider provideJwtProvider() {
        return new JwtProvider();
    }

    public final AttachmentRepository provideNetworkConnectListenerImpl(Application application) {
        // Each call creates a new CoroutineScope on Dispatchers.IO for the repository and also
        // passes the IO dispatcher itself. Nothing here ever cancels that scope.
        return new AttachmentRepository(application,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                kotlinx.coroutines.Dispatchers.getIO());
    }

    public final Retrofit.Builder provideRetrofitBuilder(
            Application application,
            AppPreferences userPreferences,
            okhttp3.OkHttpClient.Builder builder,
                                                RefreshTokenAuthenticator authenticator,
                                                AuthInterceptor interceptor,
                                                LocaleInterceptor localeInterceptor) {
        UriConfiguration uriConfiguration = userPreferences.getServerConfiguration();
        // The disk cache lives in an http-cache subdirectory of the app cache directory. It is
        // capped at 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB).
        File cacheFile = new File(application.getCacheDir(), "http-cache");

        // The given builder is changed in place before it is handed on. OkHttp runs application
        // interceptors in the order added, so the logging interceptor from
        // provideHttpClientBuilder runs first, then the locale interceptor, then the auth
        // interceptor. The authenticator is consulted only when a response comes back 401.
        return RetrofitFactory.instance.createRetrofit(uriConfiguration.getBaseUri(), builder
                .cache(new okhttp3.Cache(cacheFile, 50 * 1024 * 1024))
                .addInterceptor(localeInterceptor)
                .authenticator(authenticator)
                .addInterceptor(interceptor)
        );
    }

    public final okhttp3.OkHttpClient.Builder provideHttpClientBuilder() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        // The logging interceptor is installed at level NONE, so it logs nothing unless that level
        // is raised.
        logging.level(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write timeouts are each 60 seconds, and each call returns a new
        // builder.
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    public final HubConnection provideHubConnection(AppPreferences userPreferences) {
        UriConfiguration uriConfiguration = userPreferences.getServerConfiguration();
        // The token is read once, here. The Authorization header is fixed into the connection when
        // it is built, so a later token change does not alter it.
        AccessToken accessToken = userPreferences.getAccessToken();
        // The gateway URI is joined with no separator, so it must end with a slash for the
        // notifications/notification path to append correctly.
        HubConnection build = HubConnectionBuilder.create(uriConfiguration.getApiGatewayUri() + "notifications/notification")
                .withHeader("Authorization", "Bearer " + accessToken.getAccessToken())
                .build();
        return build;
    }

    public final HistorySocketListener provideHistorySocketListener(HubConnection hubConnection) {
        // The listener wraps the given hub connection, and this method does not start that
        // connection.
        return new HistorySocketListener(hubConnection);
    }

    public final TaskRepository provideTaskRepository(AppPreferences userPreferences, ApiService2 networkService,
                                                      DbManager dbManager, HistorySocketListener historySocketListener,
                                                      kotlinx.coroutines.CoroutineDispatcher ioCoroutineDispatcher) {
        return new TaskRepository(userPreferences, networkService, dbManager, historySocketListener,
                ioCoroutineDispatcher);
    }

    public final BaseFileUploader provideFileUploader(UploadFilesRepo uploadFilesRepo,
                                                      kotlinx.coroutines.CoroutineDispatcher defaultCoroutineDispatcher) {
        // The concrete type is FileUploadProcessor, but callers see it only as a BaseFileUploader.
        return new FileUploadProcessor(uploadFilesRepo, defaultCoroutineDispatcher);
    }

    public final ResultListener provideFileStorage(Application application) {
        // Returns a PushRegistration built on the application, exposed through the ResultListener
        // interface.
        return new PushRegistration(application);
    }

    public final UserSettings provideSharedPrefsStore(Application application) {
        // Returns an ActivityContextHolder built on the application, exposed through the
        // UserSettings interface.
        return new ActivityContextHolder(application);
    }

    public final AnalyticsTracker provideStorageWatcher(Application application) {
        // Like provideNetworkConnectListenerImpl, each call creates a new IO-backed
        // CoroutineScope, here for the LocationTracker.
        return new LocationTracker(application, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlinx.coroutines.Dispatchers.getIO());
    }

    public final RemoteConfig provideCryptoProvider(Application application) {
        // Returns a RemoteConfigImpl exposed through the RemoteConfig interface.
        return new RemoteConfigImpl(application);
    }

    public final Recorder provideDataLogger(Application application) {
        // Returns an AudioRecorderImpl exposed through the Recorder interface.
        return new AudioRecorderImpl(application);
    }

    public final PlayerControls provideFileLogger(Application application) {
        return new PlayerControl(application, null, 2, null);
    }

    public final Retrofit buildRetrofit(Retrofit.Builder retrofitBuilder) {
        // Each call builds a new Retrofit from the builder's current settings. The interceptors
        // and authenticator were already attached in provideRetrofitBuilder.
        Retrofit build = retrofitBuilder.build();
        return build;
    }

    /**
     * This and the bind methods below return their argument unchanged, widened to an interface it
     * implements. That lets one UserRepository, TaskRepository or SettingsRepository serve several
     * features. Whether they share a single instance depends on how the argument is provided.
     */
    public final TaskApi bindAuthRepository(UserRepository userRepository) {
        return userRepository;
    }

    public final SupportUserConfigRepository bindUserRepository(UserRepository userRepository) {
        return userRepository;
    }

    public final UserUrlConfigRepository bindUserUrlRepository(UserRepository userRepository) {
        return userRepository;
    }

    /**
     * TaskRepository is returned both as TaskLiteRepository and, in the next method, as
     * UploadFilesRepo.
     */
    public final TaskLiteRepository bindTaskRepository(TaskRepository taskRepository) {
        return taskRepository;
    }

    public final UploadFilesRepo bindUploadTaskRepository(TaskRepository taskRepository) {
        return taskRepository;
    }

    /**
     * SettingsRepository also backs the assets, clients, quality and article settings interfaces
     * bound further down.
     */
    public final UploadSettings bindUploadSettings(SettingsRepository settingsRepository) {
        return settingsRepository;
    }

    /**
     * The AttachmentRepository is returned unchanged, seen only as a Toggle.
     */
    public final Toggle bindNetworkConnectListener(AttachmentRepository networkConnectListener) {
        return networkConnectListener;
    }

    public final AssetsSettingsRepository bindSettingsAa(SettingsRepository settingsRepository) {
        return settingsRepository;
    }

    public final AssetsUserConfigRepository bindUserAa(UserRepository userRepository) {
        return userRepository;
    }

    public final ClientsSettingsRepository bindSettingsLa(SettingsRepository settingsRepository) {
        return settingsRepository;
    }

    public final QaSettingsRepository bindSettingsQa(SettingsRepository settingsRepository) {
        return settingsRepository;
    }

    public final QaUserRepository bindUserQa(UserRepository userRepository) {
        return userRepository;
    }

    /**
     * The name is fully qualified because the imported SettingsRepository is app.task2's class,
     * while app.repository.SettingsRepository is a different interface.
     */
    public final app.repository.SettingsRepository bindArticleSettings(SettingsRepository settingsRepository) {
        return settingsRepository;
    }

    /**
     * The name is fully qualified for the same reason: app.repository.UserConfigRepository is not
     * the imported app.task2 UserRepository.
     */
    public final app.repository.UserConfigRepository bindArticleUser(UserRepository userRepository) {
        return userRepository;
    }

    /**
     * The application itself, as the Context that the user repository is built with.
     */
    public final Context provideAppInfo(Application application) {
        return application;
    }
}
