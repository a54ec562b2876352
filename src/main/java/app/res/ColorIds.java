package app.res;

import ru.valridex.intradesk.R;

/**
 * Background colour of the dialog cards.
 */
public abstract class ColorIds {
    public static final int dialog_background = R.color.screen_background;
}
