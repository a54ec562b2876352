package app.res;

import ru.valridex.intradesk.R;

/**
 * Status icons of the dialog cards, one per StatusKind.
 */
public abstract class DrawableIds {
    public static final int ic_status_info = R.drawable.ic_status_info;

    public static final int ic_status_complete = R.drawable.ic_status_complete;

    public static final int ic_status_error = R.drawable.ic_status_error;

    public static final int ic_status_popup = R.drawable.ic_status_popup;
}
