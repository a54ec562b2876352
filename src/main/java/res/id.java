package res;

import ru.valridex.intradesk.R;

/**
 * View ids looked up by the clients screens' bindings.
 */
public abstract class id {
    public static final int composeView = R.id.composeView;
}
