/*
 * Holds three display switches for an article list (title, description, tags) as an immutable
 * value, with equality over all three. The defaults are title and tags on and description off, and
 * the no-argument constructor and the mask constructor with every bit set both produce those
 * values. Copies come from copy, or from copyWithDefaults, where a mask picks which switches are
 * kept from the source.
 */
package appmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleListConfig {
    public static final int DEFAULT_FLAGS = 0;
    private final boolean showTitle;
    private final boolean showDesc;
    private final boolean showTags;

    /** The defaults: title and tags shown, the description not. */
    public ArticleListConfig() {
        this(true, false, true);
    }

    public ArticleListConfig(boolean showTitle, boolean showDesc, boolean showTags) {
        this.showTitle = showTitle;
        this.showDesc = showDesc;
        this.showTags = showTags;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default: bit 1 gives showTitle
     * true, bit 2 gives showDesc false, and bit 4 gives showTags true. The marker is ignored. Mask
     * 7 yields the same flags as the no-argument constructor.
     */
    public ArticleListConfig(boolean showTitle, boolean showDesc, boolean showTags, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : showTitle, (mask & 2) != 0 ? false : showDesc, (mask & 4) != 0 ? true : showTags);
    }

    /** The copy with defaults under the name the Compose callers use. */
    public static ArticleListConfig copy$default(ArticleListConfig articleListConfig, boolean showTitle, boolean showDesc, boolean showTags, int mask, Object marker) {
        return copyWithDefaults(articleListConfig, showTitle, showDesc, showTags, mask, marker);
    }

    /**
     * Here a set bit keeps the source's own value instead of the argument. Example: with source
     * (true, false, true), arguments (false, true, false) and mask 5, title and tags come from the
     * source and desc from the argument, giving (true, true, true). The marker is ignored.
     */
    public static ArticleListConfig  copyWithDefaults(ArticleListConfig articleListConfig, boolean showTitle, boolean showDesc, boolean showTags, int mask, Object marker) {
        if ((mask & 1) != 0) {
            showTitle = articleListConfig.showTitle;
        }
        if ((mask & 2) != 0) {
            showDesc = articleListConfig.showDesc;
        }
        if ((mask & 4) != 0) {
            showTags = articleListConfig.showTags;
        }
        return articleListConfig.copy(showTitle, showDesc, showTags);
    }

    public final ArticleListConfig copy(boolean showTitle, boolean showDesc, boolean showTags) {
        return new ArticleListConfig(showTitle, showDesc, showTags);
    }

    public final boolean getShowDesc() {
        return this.showDesc;
    }

    public final boolean getShowTags() {
        return this.showTags;
    }

    public final boolean getShowTitle() {
        return this.showTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleListConfig)) {
            return false;
        }
        ArticleListConfig articleListConfig = (ArticleListConfig) other;
        if (this.showTitle != articleListConfig.showTitle) {
            return false;
        }
        if (this.showDesc != articleListConfig.showDesc) {
            return false;
        }
        return this.showTags == articleListConfig.showTags;
    }

    public int hashCode() {
        return (((Boolean.hashCode(this.showTitle) * 31) + Boolean.hashCode(this.showDesc)) * 31) + Boolean.hashCode(this.showTags);
    }

    public String toString() {
        return "ArticleListConfig(showTitle=" + this.showTitle + ", showDesc=" + this.showDesc + ", showTags=" + this.showTags + ")";
    }
}
