package app.ids;

import ru.valridex.intradesk.R;

/**
 * Title of the hints search screen.
 */
public abstract class StringIds {
    public static final int toolbarTitle = R.string.search;
}
