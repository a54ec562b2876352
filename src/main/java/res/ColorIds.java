package res;

import ru.valridex.intradesk.R;

/**
 * Colours of DialogHelper's toast and option buttons.
 */
public abstract class ColorIds {
    public static final int accent = R.color.accent;

    public static final int toastText = R.color.text_on_dark;
}
