/*
 * Names the editor's buttons by size and position and points each at a drawable; the names differ
 * from the drawables, and some names share one.
 */
package res;

import ru.valridex.intradesk.R;

/**
 * Icons of the editor's icon buttons and the saved-state background of the image viewer's save
 * button.
 */
public abstract class DrawableIds {
    public static final int paddedButtonIcon = R.drawable.ic_options;

    public static final int trailingButtonIcon = R.drawable.ic_close;

    public static final int smallButtonIcon = R.drawable.ic_copy;

    public static final int largeButtonIcon = R.drawable.ic_attach;

    public static final int compactButtonIcon = R.drawable.ic_check;

    public static final int mediumButtonIcon = R.drawable.ic_send;

    public static final int leadingButtonIcon = R.drawable.ic_details_arrow;

    /**
     * Same drawable as leadingButtonIcon.
     */
    public static final int actionIcon = R.drawable.ic_details_arrow;

    /**
     * Same drawable as trailingButtonIcon, so changing the close icon changes both.
     */
    public static final int iconButton = R.drawable.ic_close;

    public static final int savedBackground = R.drawable.round_dialog_save_drawable;
}
