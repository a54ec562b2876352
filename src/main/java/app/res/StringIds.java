/*
 * Static final ints copy R.string ids so that dialog code can refer to each text by its role.
 */
package app.res;

import ru.valridex.intradesk.R;

/**
 * Texts of the dialog cards in DialogComposables.
 */
public abstract class StringIds {
    public static final int dialog_button = R.string.dialog_ok;

    public static final int confirm_yes = R.string.xml_yes;

    public static final int confirm_no = R.string.xml_no;

    /**
     * The input dialog's submit and cancel buttons use the generic submit and cancel texts.
     */
    public static final int input_submit = R.string.submit;

    public static final int input_cancel = R.string.cancel;
}
