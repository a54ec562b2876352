/*
 * Aliases string resources under the names the editor and DialogHelper use; the resource on the
 * right, not the alias name, shows which text appears.
 */
package res;

import ru.valridex.intradesk.R;

/**
 * Texts of the editor controls and of DialogHelper's dialogs.
 */
public abstract class StringIds {
    public static final int yes = R.string.xml_yes;

    public static final int no = R.string.xml_no;

    public static final int cancel = R.string.cancel;

    public static final int dialogTitle = R.string.informer_default_title;

    /**
     * These two buttons carry the record start and stop texts.
     */
    public static final int buttonFirst = R.string.record_start;

    public static final int buttonSecond = R.string.record_stop;

    public static final int labelledButtonText = R.string.attach_file;

    public static final int linkPlaceholder = R.string.editor_link_insert;

    public static final int removeLink = R.string.editor_link_remove;

    public static final int placeholder = R.string.html_placeholder;

    /**
     * sectionTitle shows the no-data text.
     */
    public static final int sectionTitle = R.string.no_data;
}
