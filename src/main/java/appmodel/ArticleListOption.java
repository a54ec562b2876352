/*
 * Names the three article list switches and pairs each with the lowercase string key that
 * ArticleListConfigKeys puts into its result set.
 */
package appmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArticleListOption {
    SHOW_TITLE("show_title"),
    SHOW_DESC("show_desc"),
    SHOW_TAGS("show_tags");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ArticleListOption(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
