package resources;

import ru.valridex.intradesk.R;

/**
 * Texts of the article search settings dialog.
 */
public abstract class Strings {
    public static final int dalvaLio = R.string.articles_search_in;

    public static final int showTitle = R.string.articles_search_in_title;

    public static final int showTags = R.string.articles_search_in_tags;

    public static final int showDesc = R.string.articles_search_in_description;

    public static final int close = R.string.close;
}
