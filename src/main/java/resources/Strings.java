/*
 * Each constant points at one text of that dialog: its title (dalvaLio), three show-field options
 * and the close button.
 */
package resources;

import ru.valridex.intradesk.R;

/**
 * Texts of the article list's display settings (app.dalvalio.DalvaLioDialogKt).
 */
public abstract class Strings {
    public static final int dalvaLio = R.string.article_list_config_title;

    public static final int showTitle = R.string.article_list_show_title;

    public static final int showTags = R.string.article_list_show_tags;

    public static final int showDesc = R.string.article_list_show_desc;

    public static final int close = R.string.close;
}
