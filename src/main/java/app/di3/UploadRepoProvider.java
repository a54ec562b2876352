package app.di3;

import I7.b_2;
import I7.d_2;

import N8.a_2;

import app.files.FilesRepository;

import app.repo.UserUrlConfigRepository;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

/**
 * The constructor order is dbManager, savePath, userUrlConfig, retrofit. All are a_2, so a
 * reordered call compiles and only fails at the casts in get().
 */
public final class UploadRepoProvider implements b_2 {

    private final a_2 dbManagerProvider;

    private final AppModule module;

    private final a_2 retrofitInstanceProvider;

    private final a_2 systemSavePathProvider;

    private final a_2 userUrlConfigRepoProvider;

    public UploadRepoProvider(
            AppModule module,
            a_2 dbManagerProvider,
            a_2 systemSavePathProvider,
            a_2 userUrlConfigRepoProvider, a_2 retrofitInstanceProvider) {
        this.module = module;
        this.dbManagerProvider = dbManagerProvider;
        this.systemSavePathProvider = systemSavePathProvider;
        this.userUrlConfigRepoProvider = userUrlConfigRepoProvider;
        this.retrofitInstanceProvider = retrofitInstanceProvider;
    }

    /**
     * This must match the constructor order. FilesModule later receives them as dbManager,
     * userUrlConfig, retrofit, savePath.
     */
    public static UploadRepoProvider create(
            AppModule module,
            a_2 dbManagerProvider,
            a_2 systemSavePathProvider,
            a_2 userUrlConfigRepoProvider,
            a_2 retrofitInstanceProvider) {
        return new UploadRepoProvider(
                module,
                dbManagerProvider,
                systemSavePathProvider,
                userUrlConfigRepoProvider,
                retrofitInstanceProvider
        );
    }

    /**
     * The save path is a plain String. Whatever the a_2 supplies is used as the directory path
     * without any check here.
     */
    public static FilesRepository provideInstance(
            AppModule module,
            DbManager dbManager,
            String systemSavePath,
            UserUrlConfigRepository userUrlConfigRepo, Retrofit retrofitInstance) {
        return d_2.e(module.provideUploadRepository(
                dbManager,
                systemSavePath,
                userUrlConfigRepo,
                retrofitInstance
        ));
    }

    @Override
    public FilesRepository get() {
        // All four providers are resolved on every call, so each get() yields a new
        // FilesRepository.
        return provideInstance(
                this.module,
                (DbManager) this.dbManagerProvider.get(),
                (String) this.systemSavePathProvider.get(),
                (UserUrlConfigRepository) this.userUrlConfigRepoProvider.get(),
                (Retrofit) this.retrofitInstanceProvider.get());
    }
}
