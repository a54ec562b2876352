/*
 * Creates the two database managers from an Application. Each method takes the application's
 * context, passes it to the matching manager's FACTORY.getInstance and returns whatever that call
 * gives.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import d9.Intrinsics;

import ru.valridex.intradesk.db.data.room.DbManager;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

/**
 * Работа с БД из Application.
 */
public final class DbProviders {
    
    public final DbManager provideDbManager(Application appContext) {
        Intrinsics.g(appContext, "appContext");
        DbManager.Factory factory = DbManager.FACTORY;
        // The application context is passed to the factory, not the Application object itself.
        // provideDbNotificationManager follows the same steps with its own factory.
        Context applicationContext = appContext.getApplicationContext();
        Intrinsics.f(applicationContext, "getApplicationContext(...)");
        return factory.getInstance(applicationContext);
    }
    
    public final DbNotificationManager provideDbNotificationManager(Application appContext) {
        Intrinsics.g(appContext, "appContext");
        DbNotificationManager.Factory factory = DbNotificationManager.FACTORY;
        Context applicationContext = appContext.getApplicationContext();
        Intrinsics.f(applicationContext, "getApplicationContext(...)");
        return factory.getInstance(applicationContext);
    }
}
