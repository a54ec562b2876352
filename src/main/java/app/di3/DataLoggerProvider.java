/*
 * A factory that, on each get(), takes the Application from its provider and asks
 * AppModule.provideDataLogger for a new Recorder, which is an AudioRecorderImpl. A null result
 * throws NullPointerException in checkNotNullFromProvides.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.app.Application;

import app.player.control.Recorder;

public final class DataLoggerProvider
        implements Factory {
    private final Provider applicationProvider;

    private final AppModule module;

    public DataLoggerProvider(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DataLoggerProvider create(AppModule module, Provider applicationProvider) {
        return new DataLoggerProvider(module, applicationProvider);
    }

    public static Recorder provideInstance(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideDataLogger(application));
    }

    @Override
    public Recorder
    get() {
        // There is no caching here, so every get() builds a new recorder.
        return provideInstance(module, (Application) applicationProvider.get());
    }
}
