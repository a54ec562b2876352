/*
 * Represents the outcome of classifying a link string: an article link, a task link, or a value
 * that is not a valid link. Each of the three types wraps the original string and has a private
 * constructor, so of is the way to build one. Each routes equals, hashCode and toString through
 * static helpers that take the string. The wrapper type carries the classification, so two results
 * with the same string but different types are never equal.
 */
package appmodel;

import kotlin.jvm.internal.Intrinsics;

public interface LinkParseResult {
    public final class ArticleLink implements LinkParseResult {
        private final String value;

        /**
         * Private, so outside code builds instances only through of, which does no null check;
         * checkValue is the separate non-null guard.
         */
        private ArticleLink(String value) {
            this.value = value;
        }

        public static final ArticleLink of(String value) {
            return new ArticleLink(value);
        }

        /**
         * Throws for null and otherwise returns the value unchanged, so it can be used inline
         * before of.
         */
        public static String checkValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        /**
         * True only when obj is an ArticleLink whose value equals this string. Two nulls count as
         * equal under Intrinsics.areEqual.
         */
        public static boolean valueEquals(String value, Object obj) {
            if (!(obj instanceof ArticleLink)) {
                return false;
            }
            return Intrinsics.areEqual(value, ((ArticleLink) obj).getValue());
        }

        /**
         * Needs a non-null value, since it calls value.hashCode directly.
         */
        public static int hashCodeOf(String value) {
            return value.hashCode();
        }

        public static String describe(String value) {
            return "ArticleLink(value=" + value + ")";
        }

        public boolean equals(Object obj) {
            return valueEquals(this.value, obj);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeOf(this.value);
        }

        public String toString() {
            return describe(this.value);
        }
    }

    public final class NotValidLink implements LinkParseResult {
        private final String value;

        private NotValidLink(String value) {
            this.value = value;
        }

        public static final NotValidLink of(String value) {
            return new NotValidLink(value);
        }

        public static String checkValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        /**
         * Matches only a NotValidLink; a TaskLink or ArticleLink with the same string returns
         * false.
         */
        public static boolean valueEquals(String value, Object obj) {
            if (!(obj instanceof NotValidLink)) {
                return false;
            }
            return Intrinsics.areEqual(value, ((NotValidLink) obj).getValue());
        }

        public static int hashCodeOf(String value) {
            return value.hashCode();
        }

        public static String describe(String value) {
            return "NotValidLink(value=" + value + ")";
        }

        public boolean equals(Object obj) {
            return valueEquals(this.value, obj);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeOf(this.value);
        }

        public String toString() {
            return describe(this.value);
        }
    }

    public final class TaskLink implements LinkParseResult {
        private final String value;

        private TaskLink(String value) {
            this.value = value;
        }

        public static final TaskLink of(String value) {
            return new TaskLink(value);
        }

        public static String checkValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        /**
         * Matches only a TaskLink, checking the type first and then the string.
         */
        public static boolean valueEquals(String value, Object obj) {
            if (!(obj instanceof TaskLink)) {
                return false;
            }
            return Intrinsics.areEqual(value, ((TaskLink) obj).getValue());
        }

        public static int hashCodeOf(String value) {
            return value.hashCode();
        }

        public static String describe(String value) {
            return "TaskLink(value=" + value + ")";
        }

        public boolean equals(Object obj) {
            return valueEquals(this.value, obj);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeOf(this.value);
        }

        public String toString() {
            return describe(this.value);
        }
    }
}
