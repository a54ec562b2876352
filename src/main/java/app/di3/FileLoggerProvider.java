/*
 * A static-only helper: create passes the Application to AppModule.provideFileLogger and throws
 * NullPointerException on a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import app.player.control.PlayerControls;

public abstract class FileLoggerProvider
        implements Factory {
    public static PlayerControls create(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideFileLogger(application));
    }
}
