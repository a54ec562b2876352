package resources;

import ru.valridex.intradesk.R;

/**
 * View ids of the filters search screen.
 */
public abstract class Ids {
    public static final int composeView = R.id.composeView;
}
