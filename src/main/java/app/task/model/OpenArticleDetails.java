/*
 * Immutable value carrying the id of an article to open, with equality, hash and string based only
 * on that id.
 */
package app.task.model;

public final class OpenArticleDetails {
    private final long articleId;

    public OpenArticleDetails(long articleId) {
        this.articleId = articleId;
    }

    public final long getArticleId() {
        return this.articleId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenArticleDetails)) {
            return false;
        }
        return this.articleId == ((OpenArticleDetails) other).articleId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.articleId);
    }

    @Override
    public String toString() {
        return "OpenArticleDetails(articleId=" + this.articleId + ")";
    }
}
