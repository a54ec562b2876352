package app.images;

import ru.valridex.intradesk.R;

/**
 * Remove icon of a keyword hint.
 */
public abstract class DrawableIds {
    public static final int icRemove = R.drawable.ic_cross;
}
