package app.di3;

import I7.b_2;
import I7.d_2;

import N8.a_2;

import android.app.Application;

import app.player.control.Recorder;

/**
 * Resolves the application on every get() and asks the module again. Each call therefore yields a
 * new AudioRecorderImpl.
 */
public final class DataLoggerProvider
        implements b_2 {
    private final a_2 applicationProvider;

    private final AppModule module;

    public DataLoggerProvider(AppModule module, a_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DataLoggerProvider create(AppModule module, a_2 applicationProvider) {
        return new DataLoggerProvider(module, applicationProvider);
    }

    public static Recorder provideInstance(AppModule module, Application application) {
        return d_2.e(module.provideDataLogger(application));
    }

    @Override
    public Recorder
    get() {
        // The a_2 must yield an Application. Any other type fails at this cast.
        return provideInstance(module, (Application) applicationProvider.get());
    }
}
