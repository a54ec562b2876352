/*
 * Models a content result as one of three shapes: no content, a text body or a link. EmptyState is
 * a single shared instance, and its equals holds for any EmptyState. The two success types each
 * wrap one string and compare, hash and print through static helpers that take that string, with
 * the instance methods passing in their own field. A success value equals only an object of the
 * same type with an equal string, so a text body and a link with the same characters are not
 * equal.
 */
package appmodel;

import kotlin.jvm.internal.Intrinsics;

public interface ContentState {

    public final class EmptyState implements ContentState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
        }

        public String toString() {
            return "Empty";
        }

        public int hashCode() {
            // A fixed constant, so every EmptyState hashes alike, which matches equals accepting
            // any EmptyState.
            return -1077881508;
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof EmptyState);
        }
    }

    public final class SuccessContent implements ContentState {
        private final String content;

        public SuccessContent(String content) {
            this.content = content;
        }

        public static final SuccessContent of(String content) {
            return new SuccessContent(content);
        }

        /**
         * Throws for a null content and otherwise returns it unchanged; neither of nor the
         * constructor calls it.
         */
        public static String checkContent(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            return content;
        }

        public static boolean contentEquals(String content, Object obj) {
            if (!(obj instanceof SuccessContent)) {
                return false;
            }
            return Intrinsics.areEqual(content, ((SuccessContent) obj).getContent());
        }

        /**
         * Calls content.hashCode directly, so the content must be non-null.
         */
        public static int hashCodeOf(String content) {
            return content.hashCode();
        }

        public static String describe(String content) {
            return "SuccessContent(content=" + content + ")";
        }

        @Override
        public boolean equals(Object obj) {
            return contentEquals(this.content, obj);
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public int hashCode() {
            return hashCodeOf(this.content);
        }

        public String toString() {
            return describe(this.content);
        }
    }

    public final class SuccessLink implements ContentState {
        private final String url;

        public SuccessLink(String url) {
            this.url = url;
        }

        public static final SuccessLink of(String url) {
            return new SuccessLink(url);
        }

        public static String checkUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            return url;
        }

        /**
         * Follows the same rule as contentEquals: only a SuccessLink with an equal url matches.
         */
        public static boolean urlEquals(String url, Object obj) {
            if (!(obj instanceof SuccessLink)) {
                return false;
            }
            return Intrinsics.areEqual(url, ((SuccessLink) obj).getUrl());
        }

        public static int hashCodeOf(String url) {
            return url.hashCode();
        }

        public static String describe(String url) {
            return "SuccessLink(url=" + url + ")";
        }

        @Override
        public boolean equals(Object obj) {
            return urlEquals(this.url, obj);
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public int hashCode() {
            return hashCodeOf(this.url);
        }

        public String toString() {
            return describe(this.url);
        }
    }
}
