package res;

import ru.valridex.intradesk.R;

/**
 * Title of the notifications list's sticky header.
 */
public abstract class StringRes {
    public static final int headerTitle = R.string.notification;
}
