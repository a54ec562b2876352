/*
 * Turns an ArticleListConfig into the set of string keys for its enabled switches, adding one
 * ArticleListOption value for each switch that is on.
 */
package appmodel;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public abstract class ArticleListConfigKeys {
    /**
     * The default config gives {"show_title", "show_tags"}, and a config with every switch off
     * gives an empty set. A null config fails the non-null check.
     */
    public static final Set toKeys(ArticleListConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Set keys = SetsKt.createSetBuilder();
        if (config.getShowTitle()) {
            keys.add(ArticleListOption.SHOW_TITLE.getValue());
        }
        if (config.getShowDesc()) {
            keys.add(ArticleListOption.SHOW_DESC.getValue());
        }
        if (config.getShowTags()) {
            keys.add(ArticleListOption.SHOW_TAGS.getValue());
        }
        return SetsKt.build(keys);
    }
}
