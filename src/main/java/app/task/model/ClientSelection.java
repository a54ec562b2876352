/*
 * Models a client choice as one of two ClientSelection variants: PreselectClient, which carries a
 * single long userId, and OnlyService, a stateless singleton. PreselectClient keeps its equality,
 * hash and text logic in static *Impl methods that take the raw long, and its instance methods
 * pass userId to them, so both paths give the same answer for the same id.
 */
package app.task.model;

public interface ClientSelection {

    final class PreselectClient implements ClientSelection {
        private final long userId;

        private PreselectClient(long userId) {
            this.userId = userId;
        }

        /**
         * box wraps an id and constructorImpl returns its argument unchanged, so
         * box(constructorImpl(7)) holds 7.
         */
        public static final ClientSelection.PreselectClient box(long userId) {
            return new ClientSelection.PreselectClient(userId);
        }

        public static long constructorImpl(long userId) {
            return userId;
        }

        /**
         * Returns false for null or any other type, since instanceof rejects both; otherwise the
         * ids are compared by value through unbox.
         */
        public static boolean equalsImpl(long userId, Object other) {
            if (!(other instanceof ClientSelection.PreselectClient)) {
                return false;
            }
            return userId == ((ClientSelection.PreselectClient) other).unbox();
        }

        public static int hashCodeImpl(long userId) {
            return Long.hashCode(userId);
        }

        /**
         * For userId 42 this gives "PreselectClient(userId=42)".
         */
        public static String toStringImpl(long userId) {
            return "PreselectClient(userId=" + userId + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(userId, other);
        }

        public final long unbox() {
            return userId;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(userId);
        }

        @Override
        public String toString() {
            return toStringImpl(userId);
        }
    }

    final class OnlyService implements ClientSelection {
        /**
         * The private constructor leaves this as the only instance created here; equals still
         * accepts any OnlyService and hashCode is fixed, so all of them compare equal.
         */
        public static final ClientSelection.OnlyService INSTANCE = new ClientSelection.OnlyService();

        private OnlyService() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientSelection.OnlyService)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2022561119;
        }

        @Override
        public String toString() {
            return "OnlyService";
        }
    }
}
