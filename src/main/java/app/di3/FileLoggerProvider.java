package app.di3;

import I7.b_2;
import I7.d_2;

import android.app.Application;

import app.player.control.PlayerControls;

/**
 * Static factory only; it exposes a PlayerControl built on the application.
 */
public abstract class FileLoggerProvider
        implements b_2 {
    public static PlayerControls create(AppModule module, Application application) {
        return d_2.e(module.provideFileLogger(application));
    }
}
