package res;

import ru.valridex.intradesk.R;

/**
 * Layout ids of the common dialogs.
 */
public abstract class Layout {
    public static final int dialogImageViewer = R.layout.dialog_image_viewer;

    public static final int dialogSelectOption = R.layout.dialog_select_option;
}
