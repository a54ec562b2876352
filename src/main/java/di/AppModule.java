package di;

import app.informer.StateViewModel;
import app.notification.NotificationRepository;
import app.notifications.NotificationsInteractor;
import app.notifications.NotificationsUseCase;

import kotlinx.coroutines.Dispatchers;

import notifications.NotificationsDepsHolder;

import ru.valridex.intradesk.db.data.room.DbNotificationManager;

/**
 * The application-wide part of the notifications graph: the stored notifications (Room, through
 * the application component that IntraDeskApp hands to NotificationsDepsHolder) and the use case
 * over them.
 */
public final class AppModule {

    public static final Companion Companion = new Companion();

    private final DbNotificationManager dbNotificationManager;

    public AppModule(DbNotificationManager dbNotificationManager) {
        this.dbNotificationManager = dbNotificationManager;
    }

    public final NotificationsInteractor provideNotificationsInteractor() {
        return new NotificationsUseCase(new NotificationRepository(dbNotificationManager, Dispatchers.getIO()));
    }

    /** A new informer state for each screen. */
    public final StateViewModel provideInformerState() {
        return new StateViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Reads the application component; IntraDeskApp must have set it. */
        public final AppModule provide() {
            return new AppModule(NotificationsDepsHolder.INSTANCE.getDeps().getDbNotificationManager());
        }
    }
}
