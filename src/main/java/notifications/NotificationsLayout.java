package notifications;

import ru.valridex.intradesk.R;

/**
 * Layout of the notifications screen.
 */
public abstract class NotificationsLayout {
    public static final int resourceId = R.layout.fragment_notifications;
}
