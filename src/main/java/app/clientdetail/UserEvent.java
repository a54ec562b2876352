/*
 * User events: a singleton to dismiss the target user and a wrapper around a long user id to open
 * one, the wrapper following the box and Impl scheme of ContactEvent.
 */
package app.clientdetail;

public interface UserEvent {

    public static final class OnDismissTargetUser implements UserEvent {
        public static final OnDismissTargetUser INSTANCE = new OnDismissTargetUser();

        private OnDismissTargetUser() {
        }
    }

    public static final class OnOpenTargetUser implements UserEvent {
        private final long userId;

        private OnOpenTargetUser(long userId) {
            this.userId = userId;
        }

        public static final OnOpenTargetUser box(long userId) {
            return new OnOpenTargetUser(userId);
        }

        /**
         * A primitive long has nothing to validate, so the id comes back unchanged.
         */
        public static long constructorImpl(long userId) {
            return userId;
        }

        public static boolean equalsImpl(long userId, Object obj) {
            if (!(obj instanceof OnOpenTargetUser)) {
                return false;
            }
            return userId == ((OnOpenTargetUser) obj).getUserId();
        }

        /**
         * Long.hashCode XORs the high and low halves: id 7 hashes to 7, while 4294967297 (high 1,
         * low 1) hashes to 0.
         */
        public static int hashCodeImpl(long userId) {
            return Long.hashCode(userId);
        }

        /**
         * The text labels the value id, e.g. OnOpenTargetUser(id=7).
         */
        public static String toStringImpl(long userId) {
            return "OnOpenTargetUser(id=" + userId + ')';
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.userId, obj);
        }

        public final long getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.userId);
        }

        @Override
        public String toString() {
            return toStringImpl(this.userId);
        }
    }
}
