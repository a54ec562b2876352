/*
 * Pairs a push service kind with its token string as an immutable value that is equal and hashed
 * by both fields.
 */
package app.incident;

import kotlin.jvm.internal.Intrinsics;

public final class PushToken {

    private final PushType type;

    private final String value;

    /**
     * Both arguments are checked for null before they are stored.
     */
    public PushToken(PushType type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");

        this.type = type;
        this.value = value;
    }

    public final PushType getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushToken)) return false;

        PushToken other = (PushToken) o;
        // Kinds are enum constants, so identity decides; the strings compare by content.
        if (type != other.type) return false;
        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // The kind goes in first and then the value, each step multiplied by 31, so equal tokens
        // share a hash.
        int result = type.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        PushType type = this.type;
        String value = this.value;
        return "PushToken(type=" + type + ", value=" + value + ")";
    }
}
