/*
 * Two-value visibility state, with one singleton for Hide and one for Show. Both constructors are
 * private, so each kind has exactly one instance. Equality still checks the type rather than
 * identity, and each kind returns its own fixed hash code.
 */
package app.taskdetail;

public interface VisibilityState {

    public static final class HideVisibility implements VisibilityState {
        public static final HideVisibility INSTANCE = new HideVisibility();

        private HideVisibility() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof HideVisibility) ? false : true;
        }

        public int hashCode() {
            return 467030344;
        }

        public String toString() {
            return "Hide";
        }
    }

    public static final class ShowVisibility implements VisibilityState {
        public static final ShowVisibility INSTANCE = new ShowVisibility();

        private ShowVisibility() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof ShowVisibility) ? false : true;
        }

        public int hashCode() {
            return 467357443;
        }

        public String toString() {
            return "Show";
        }
    }
}
