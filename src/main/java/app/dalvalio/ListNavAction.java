/*
 * Describes the navigation actions emitted from the article list, each wrapping a single value.
 * One carries a `long` article value and the other a tag `String`. Both follow the same pattern:
 * static `*Impl` helpers work on the raw value, `box` wraps it, and the instance methods delegate
 * to the helpers with the stored field. Equality needs the same wrapper class, so these never
 * equal the `ArticleNavAction` variants, even for the same number.
 */
package app.dalvalio;

import d9.p_2;

public interface ListNavAction {

    final class OpenArticleValueAction implements ListNavAction {
        private final long value;

        private OpenArticleValueAction(long value) {
            this.value = value;
        }

        /**
         * `box` stores the value directly and does not go through `constructorImpl`.
         */
        public static final ListNavAction.OpenArticleValueAction box(long value) {
            return new ListNavAction.OpenArticleValueAction(value);
        }

        public static long constructorImpl(long value) {
            return value;
        }

        public static boolean equalsImpl(long value, Object other) {
            if (!(other instanceof ListNavAction.OpenArticleValueAction)) {
                return false;
            }
            // Values are compared with `==` on the primitive, so `box(7)` equals `box(7)` and not
            // `box(8)`.
            return value == ((ListNavAction.OpenArticleValueAction) other).unbox();
        }

        public static int hashCodeImpl(long value) {
            return Long.hashCode(value);
        }

        public static String toStringImpl(long value) {
            // Example: `box(42).toString()` gives "OpenArticle(value=42)", which differs from the
            // "articleId=" form of the other article action.
            return "OpenArticle(value=" + value + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(value, other);
        }

        public final long unbox() {
            return value;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(value);
        }

        @Override
        public String toString() {
            return toStringImpl(value);
        }
    }

    final class SelectTagAction implements ListNavAction {
        private final String value;

        private SelectTagAction(String value) {
            this.value = value;
        }

        public static final ListNavAction.SelectTagAction box(String value) {
            return new ListNavAction.SelectTagAction(value);
        }

        public static String constructorImpl(String value) {
            // `constructorImpl` is the only place in this type that runs `p_2.g` on the value;
            // `box` skips it.
            p_2.g(value, "value");
            return value;
        }

        public static boolean equalsImpl(String value, Object other) {
            if (!(other instanceof ListNavAction.SelectTagAction)) {
                return false;
            }
            // Returns false for a wrapper of another class, or when `p_2.b` reports the two
            // strings as not matching.
            if (!p_2.b(value, ((ListNavAction.SelectTagAction) other).unbox())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(String value) {
            // Uses `String.hashCode`, so equal tag strings hash the same; a null value would throw
            // here.
            return value.hashCode();
        }

        public static String toStringImpl(String value) {
            // Example: a wrapped "kotlin" prints as "SelectTag(value=kotlin)".
            return "SelectTag(value=" + value + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(value, other);
        }

        public final String unbox() {
            return value;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(value);
        }

        @Override
        public String toString() {
            return toStringImpl(value);
        }
    }
}
