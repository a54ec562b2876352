/*
 * A factory for the FilesRepository. On each get() it pulls the database manager, save path, URL
 * config repository and Retrofit from four raw providers. It passes them to
 * AppModule.provideUploadRepository, which builds a ComponentFactories component and returns that
 * component's uploader. Nothing is cached, so each get() builds a new component.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import files.FilesRepository;

import app.config.UserUrlConfigRepository;

import retrofit2.Retrofit;

import ru.valridex.intradesk.db.data.room.DbManager;

public final class UploadRepoProvider implements Factory {

    private final Provider dbManagerProvider;

    private final AppModule module;

    private final Provider retrofitInstanceProvider;

    /**
     * This provider must supply a plain String, because the cast in get() requires one; a provider
     * of File would fail there.
     */
    private final Provider systemSavePathProvider;

    private final Provider userUrlConfigRepoProvider;

    /**
     * The provider order is database manager, save path, URL config, then Retrofit. It must match
     * create, because every parameter is a raw Provider and a mix-up surfaces only as a cast
     * failure in get().
     */
    public UploadRepoProvider(
            AppModule module,
            Provider dbManagerProvider,
            Provider systemSavePathProvider,
            Provider userUrlConfigRepoProvider, Provider retrofitInstanceProvider) {
        this.module = module;
        this.dbManagerProvider = dbManagerProvider;
        this.systemSavePathProvider = systemSavePathProvider;
        this.userUrlConfigRepoProvider = userUrlConfigRepoProvider;
        this.retrofitInstanceProvider = retrofitInstanceProvider;
    }

    public static UploadRepoProvider create(
            AppModule module,
            Provider dbManagerProvider,
            Provider systemSavePathProvider,
            Provider userUrlConfigRepoProvider,
            Provider retrofitInstanceProvider) {
        return new UploadRepoProvider(
                module,
                dbManagerProvider,
                systemSavePathProvider,
                userUrlConfigRepoProvider,
                retrofitInstanceProvider
        );
    }

    public static FilesRepository provideInstance(
            AppModule module,
            DbManager dbManager,
            String systemSavePath,
            UserUrlConfigRepository userUrlConfigRepo, Retrofit retrofitInstance) {
        // A null uploader from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideUploadRepository(
                dbManager,
                systemSavePath,
                userUrlConfigRepo,
                retrofitInstance
        ));
    }

    @Override
    public FilesRepository get() {
        // Each provider is queried once per call, in the same order as provideInstance's
        // parameters.
        return provideInstance(
                this.module,
                (DbManager) this.dbManagerProvider.get(),
                (String) this.systemSavePathProvider.get(),
                (UserUrlConfigRepository) this.userUrlConfigRepoProvider.get(),
                (Retrofit) this.retrofitInstanceProvider.get());
    }
}
