package resources;

import ru.valridex.intradesk.R;

/**
 * Marker of an unread notification.
 */
public abstract class DrawableIds {
    public static final int ICON = R.drawable.ic_unread_marker;
}
