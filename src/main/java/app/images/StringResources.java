package app.images;

import ru.valridex.intradesk.R;

/**
 * Labels of the asset picker's footer button: dismiss when nothing is chosen, select otherwise.
 */
public abstract class StringResources {
    public static final int dismiss_dialog = R.string.close;

    public static final int select_keys = R.string.select;
}
