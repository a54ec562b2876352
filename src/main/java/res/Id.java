package res;

import ru.valridex.intradesk.R;

/**
 * View ids of the common dialog layouts (image viewer, option list).
 */
public abstract class Id {
    public static final int closeButton = R.id.closeButton;

    public static final int zoomButton = R.id.zoomButton;

    public static final int imageView = R.id.imageView;

    public static final int captionText = R.id.captionText;

    public static final int optionLayout = R.id.optionLayout;
}
