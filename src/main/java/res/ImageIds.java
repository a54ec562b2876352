package res;

import ru.valridex.intradesk.R;

/**
 * Trailing icon of a clickable detail row.
 */
public abstract class ImageIds {
    public static final int placeholder = R.drawable.ic_details_arrow;
}
