/*
 * PageNavigation has two shapes: the NoPage singleton, and OpenPage, which holds one tag and is
 * compared, hashed and printed by that tag alone. OpenPage instances come only from box, because
 * its constructor is private.
 */
package app.taskdetail;

import d9.p_2;

public interface PageNavigation {
    public final class NoPage implements app.taskdetail.PageNavigation {
        /**
         * The private constructor makes this the only NoPage; with no equals override, NoPage
         * values compare by identity.
         */
        public static final app.taskdetail.PageNavigation.NoPage instance = new app.taskdetail.PageNavigation.NoPage();

        private NoPage() {
        }
    }

    // Wraps a single tag; the static methods work on the bare tag value.
    public final class OpenPage implements app.taskdetail.PageNavigation {

        private final String tag;

        private OpenPage(String tag) {
            this.tag = tag;
        }

        public static final app.taskdetail.PageNavigation.OpenPage box(String tag) {
            return new app.taskdetail.PageNavigation.OpenPage(tag);
        }

        /**
         * checkTag returns the same tag it was given, after the p_2.g call.
         */
        public static String checkTag(String tag) {
            p_2.g(tag, "tag");
            return tag;
        }

        public static boolean equalsImpl(String tag, Object obj) {
            if (!(obj instanceof app.taskdetail.PageNavigation.OpenPage)) {
                return false;
            }
            if (!p_2.b(tag, ((app.taskdetail.PageNavigation.OpenPage) obj).getTag())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(String tag) {
            // For tag "ab" this gives 97 * 31 + 98 = 3105, the same as "ab".hashCode(), so a boxed
            // tag and its bare value hash alike.
            return tag.hashCode();
        }

        public static String toStringImpl(String tag) {
            return "OpenPage(tag=" + tag + ")";
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.tag, obj);
        }

        public final String getTag() {
            return this.tag;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.tag);
        }

        @Override
        public String toString() {
            return toStringImpl(this.tag);
        }
    }
}
