/*
 * Holds one immutable field description: a hide flag, a name, a field key, a sort number and an
 * additional flag, all set once in the constructor. Equality, hashing and the string form cover
 * all five values, so two instances built from the same arguments are interchangeable in sets or
 * as map keys.
 */
package app.clientfield;

import kotlin.jvm.internal.Intrinsics;

public final class ClientField {

    private final boolean hide;

    private final String name;

    private final String field;

    private final int sortNumber;

    private final boolean isAdditional;

    /**
     * Both strings must be non-null; the Kotlin null checks throw before any field is assigned, so
     * no instance ever holds a null name or field.
     */
    public ClientField(boolean hide, String name, String field, int sortNumber, boolean isAdditional) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(field, "field");
        this.hide = hide;
        this.name = name;
        this.field = field;
        this.sortNumber = sortNumber;
        this.isAdditional = isAdditional;
    }

    public final String getField() {
        return this.field;
    }

    public final boolean isHide() {
        return this.hide;
    }

    public final int getSortNumber() {
        return this.sortNumber;
    }

    public final boolean isAdditional() {
        return this.isAdditional;
    }

    /**
     * Compares all five fields in turn, including name, which has no getter, and returns false at
     * the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientField)) {
            return false;
        }
        ClientField that = (ClientField) other;
        if (this.hide != that.hide) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field, that.field)) {
            return false;
        }
        if (this.sortNumber != that.sortNumber) {
            return false;
        }
        return this.isAdditional == that.isAdditional;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, over the same fields equals
     * checks, so equal instances hash alike.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.hide);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.field.hashCode();
        result = 31 * result + Integer.hashCode(this.sortNumber);
        result = 31 * result + Boolean.hashCode(this.isAdditional);
        return result;
    }

    public String toString() {
        return "ClientField(hide=" + this.hide + ", name=" + this.name + ", field=" + this.field + ", sortNumber=" + this.sortNumber + ", isAdditional=" + this.isAdditional + ")";
    }
}
