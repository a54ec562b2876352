package hints;

import ru.valridex.intradesk.R;

/**
 * Layout of the hints search screen.
 */
public abstract class HintsLayouts {
    public static final int resourceId = R.layout.fragment_hints_search;
}
