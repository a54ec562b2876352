package app.resources;

import ru.valridex.intradesk.R;

/**
 * Icons of a filter hint, by the filter's visual type.
 */
public abstract class Icons {
    public static final int kanban = R.drawable.ic_state_kanban;

    public static final int calendar = R.drawable.ic_state_calendar;

    public static final int other = R.drawable.ic_state_list;
}
