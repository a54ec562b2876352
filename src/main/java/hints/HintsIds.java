package hints;

import ru.valridex.intradesk.R;

/**
 * View id looked up by the hints search screen's binding.
 */
public abstract class HintsIds {
    public static final int resourceId = R.id.composeView;
}
