/*
 * One box image per checkbox state, each constant named exactly as its drawable file: empty,
 * checked and indeterminate.
 */
package resources;

import ru.valridex.intradesk.R;

/**
 * Box images of the three-state checkbox.
 */
public abstract class Drawables {
    public static final int checkbox_24px = R.drawable.checkbox_24px;

    public static final int checkbox_checked_24px = R.drawable.checkbox_checked_24px;

    public static final int checkbox_indeterminate_24px = R.drawable.checkbox_indeterminate_24px;
}
