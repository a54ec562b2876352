/*
 * Holds one user row immutably: a row id, an optional full name, a required username, password and
 * host, and an optional token. Only fullName and token may be null. equals compares them
 * null-safely and hashCode counts them as 0.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class User2 {
    private final String fullName;
    private final String host;
    private final String password;
    private final long rowId;
    private final String token;
    private final String username;

    /**
     * Throws if username, password or host is null. fullName and token are stored as given, null
     * included.
     */
    public User2(long rowId, String fullName, String username, String password, String host, String token) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(host, "host");
        this.rowId = rowId;
        this.fullName = fullName;
        this.username = username;
        this.password = password;
        this.host = host;
        this.token = token;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getHost() {
        return this.host;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User2)) {
            return false;
        }
        User2 user2 = (User2) obj;
        // The cheap primitive rowId check comes first, then the strings in constructor order.
        if (this.rowId != user2.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, user2.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, user2.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, user2.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, user2.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, user2.token)) {
            return false;
        }
        return true;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // A null fullName or token adds 0. token is the last term and is added without a trailing
        // multiply. For example, two users that differ only in one having a null token and the
        // other an empty-hash token hash the same but are unequal.
        int result = Long.hashCode(this.rowId) * 31;
        String fullName = this.fullName;
        result = ((((result + (fullName == null ? 0 : fullName.hashCode())) * 31 + this.username.hashCode()) * 31
                + this.password.hashCode()) * 31 + this.host.hashCode()) * 31;
        String token = this.token;
        return result + (token != null ? token.hashCode() : 0);
    }

    @Override
    public String toString() {
        long rowId = this.rowId;
        String fullName = this.fullName;
        String username = this.username;
        String password = this.password;
        String host = this.host;
        String token = this.token;
        StringBuilder sb = new StringBuilder("DbUser(id=");
        sb.append(rowId);
        sb.append(", fullName=");
        sb.append(fullName);
        sb.append(", username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", host=");
        sb.append(host);
        sb.append(", token=");
        sb.append(token);
        sb.append(")");
        return sb.toString();
    }
}
