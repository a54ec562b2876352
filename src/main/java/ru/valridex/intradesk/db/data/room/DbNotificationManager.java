package ru.valridex.intradesk.db.data.room;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.db.dao.NotificationDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database kept in its own file, separate from DbManager, holding only notifications.
 */
public abstract class DbNotificationManager extends RoomDatabase {

    public abstract NotificationDao notificationDao();

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() { }

        public final DbNotificationManager create(Context context) {
            // No migrations are registered in this builder, unlike DbManager.
            return (DbNotificationManager) Room.databaseBuilder(
                    context,
                    DbNotificationManager.class,
                    "intradesk_notifications_db"
            ).fallbackToDestructiveMigration().build();
        }

        private DbNotificationManager instance;
        private Context instanceContext;

        /**
         * The one database object of the process: built by create on the first call, then reused
         * (app.di.DbProviders hands it to the graph).
         */
        public final synchronized DbNotificationManager getInstance(Context context) {
            // One database a running application: a new application (as each test starts) gets its own.
            if (instance == null || instanceContext != context.getApplicationContext()) {
                instance = create(context);
                instanceContext = context.getApplicationContext();
            }
            return instance;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
