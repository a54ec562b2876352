/*
 * Wraps a single user id as a value. Two instances are equal exactly when their ids are equal, and
 * the hash is Long.hashCode of the id.
 */
package appmodel;

public final class OpenClientsForCreate {
    private final long userId;

    public OpenClientsForCreate(long userId) {
        this.userId = userId;
    }

    public final long getUserId() {
        return this.userId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenClientsForCreate)) {
            return false;
        }
        return this.userId == ((OpenClientsForCreate) other).userId;
    }

    public int hashCode() {
        return Long.hashCode(this.userId);
    }

    public String toString() {
        return "OpenClientsForCreate(userId=" + this.userId + ")";
    }
}
