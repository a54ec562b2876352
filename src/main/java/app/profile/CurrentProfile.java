/*
 * Holds a profile as an immutable value of id, name, login and host, and builds equality, hash and
 * text from all four fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentProfile {

    private final long id;

    private final String name;

    private final String login;

    private final String host;

    /**
     * Rejects a null name, login or host; the id is a primitive and cannot be null.
     */
    public CurrentProfile(long id, String name, String login, String host) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(host, "host");

        this.id = id;
        this.name = name;
        this.login = login;
        this.host = host;
    }

    public final String getHost() {
        return this.host;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentProfile)) {
            return false;
        }

        CurrentProfile other = (CurrentProfile) o;

        // The id check comes first, so a differing id ends the comparison before any string is
        // compared.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, other.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, name, login and host into one hash with factor 31, covering the same fields
        // that equals checks.
        int result = Long.hashCode(this.id);

        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.login.hashCode();
        return 31 * result + this.host.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field, host included, so the text carries the whole profile.
        return "CurrentProfile(id=" + this.id + ", name=" + this.name + ", login=" + this.login + ", host=" + this.host + ")";
    }
}
