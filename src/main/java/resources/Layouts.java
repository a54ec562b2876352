package resources;

import ru.valridex.intradesk.R;

/**
 * Layout of the filters search screen.
 */
public abstract class Layouts {
    public static final int fragmentFiltersSearch = R.layout.fragment_filters_search;
}
