/*
 * Describes the navigation actions an article screen can emit. Back and dismiss carry no data, and
 * each exists as a single shared instance, so they are compared by identity. Opening an article
 * carries a `long` id and compares by value. The static `*Impl` helpers hold the value logic on
 * the raw `long`, and the instance methods delegate to them.
 */
package app.dalvalio;

public interface ArticleNavAction {

    final class BackAction implements ArticleNavAction {
        /**
         * This is the only instance because the constructor is private, so `==` is enough to
         * recognise it.
         */
        public static final ArticleNavAction.BackAction INSTANCE = new ArticleNavAction.BackAction();

        private BackAction() {}
    }

    final class DismissAction implements ArticleNavAction {
        public static final ArticleNavAction.DismissAction INSTANCE = new ArticleNavAction.DismissAction();

        private DismissAction() {}
    }

    // Boxed form of an inline article id.
    final class OpenArticleAction implements ArticleNavAction {
        private final long articleId;

        private OpenArticleAction(long articleId) {
            this.articleId = articleId;
        }

        /**
         * Each call allocates a new wrapper, so compare wrappers with `equals`, not `==`.
         */
        public static final ArticleNavAction.OpenArticleAction box(long articleId) {
            return new ArticleNavAction.OpenArticleAction(articleId);
        }

        /**
         * Applies no validation or transformation, so any `long` value, including 0 or a negative
         * one, is accepted as an id.
         */
        public static long constructorImpl(long articleId) {
            return articleId;
        }

        public static boolean equalsImpl(long articleId, Object other) {
            if (!(other instanceof ArticleNavAction.OpenArticleAction)) {
                return false;
            }
            // Equality needs the same class and the same id: `box(5)` equals `box(5)`, but it
            // never equals a `ListNavAction.OpenArticleValueAction` holding 5.
            return articleId == ((ArticleNavAction.OpenArticleAction) other).unbox();
        }

        public static int hashCodeImpl(long articleId) {
            return Long.hashCode(articleId);
        }

        public static String toStringImpl(long articleId) {
            return "OpenArticle(articleId=" + articleId + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(articleId, other);
        }

        /**
         * Returns the id exactly as passed to `box`.
         */
        public final long unbox() {
            return articleId;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(articleId);
        }

        @Override
        public String toString() {
            return toStringImpl(articleId);
        }
    }
}
