package resources;

import ru.valridex.intradesk.R;

/**
 * Layout of the notifications screen.
 */
public abstract class LayoutIds {
    public static final int FRAGMENT = R.layout.fragment_notifications;
}
