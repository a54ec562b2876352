package notifications;

import ru.valridex.intradesk.R;

/**
 * View id looked up by the notifications screen's binding.
 */
public abstract class NotificationsIds {
    public static final int resourceId = R.id.composeView;
}
