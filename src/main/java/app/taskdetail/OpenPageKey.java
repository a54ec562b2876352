/*
 * Key for an open page that wraps one tag string. Instances come only from of, because the
 * constructor is private. Equality, hashing and text form are delegated to static helpers that
 * work on the bare tag, so two pages with equal tags are equal even when created separately.
 */
package app.taskdetail;

import d9.Intrinsics;

public interface OpenPageKey {

    public static final class OpenPage implements OpenPageKey {
        private final String tag;

        private OpenPage(String tag) {
            this.tag = tag;
        }

        public static OpenPage of(String tag) {
            return new OpenPage(tag);
        }

        /**
         * Returns the tag unchanged after checkNotNullParameter; of itself performs no such check.
         */
        public static String requireTag(String tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            return tag;
        }

        public boolean equals(Object other) {
            return equalsImpl(this.tag, other);
        }

        public final String getTag() {
            return this.tag;
        }

        public int hashCode() {
            return hashCodeImpl(this.tag);
        }

        public String toString() {
            return toStringImpl(this.tag);
        }

        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OpenPage)) {
                return false;
            }
            return Intrinsics.areEqual(str, ((OpenPage) obj).getTag());
        }

        /**
         * Dereferences the tag, so a null tag makes hashCode throw NullPointerException.
         */
        public static int hashCodeImpl(String $this) {
            return $this.hashCode();
        }

        public static String toStringImpl(String $this) {
            return "OpenPage(tag=" + $this + ")";
        }
    }
}
