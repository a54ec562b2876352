/*
 * Immutable description of a client field column: a field key, a display name, a sort number, and
 * flags for hidden and additional. Construction passes field and name through p_2.g, and equals
 * and hashCode compare all five values. No ordering is defined here, so sorting by sortNumber
 * needs an explicit comparator.
 */
package app.db.model;

import d9.p_2;

public final class DbClientField {
    private final String field;
    private final boolean hide;
    private final String name;
    private final int sortNumber;
    private final boolean additional;

    public DbClientField(String field, boolean hide, String name, int sortNumber, boolean additional) {
        p_2.g(field, "field");
        p_2.g(name, "name");
        this.field = field;
        this.hide = hide;
        this.name = name;
        this.sortNumber = sortNumber;
        this.additional = additional;
    }

    public final String getField() {
        return this.field;
    }

    public final boolean isHide() {
        return this.hide;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSortNumber() {
        return this.sortNumber;
    }

    public final boolean isAdditional() {
        return this.additional;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbClientField)) {
            return false;
        }
        DbClientField that = (DbClientField) other;
        if (!p_2.b(this.field, that.field)) {
            return false;
        }
        if (this.hide != that.hide) {
            return false;
        }
        if (!p_2.b(this.name, that.name)) {
            return false;
        }
        if (this.sortNumber != that.sortNumber) {
            return false;
        }
        return this.additional == that.additional;
    }

    @Override
    public int hashCode() {
        // Worked example with field "a" and hide false: 97 * 31 = 3007, then (3007 + 1237) * 31 =
        // 131564 before name is added.
        int result = this.field.hashCode() * 31;
        result = (result + Boolean.hashCode(this.hide)) * 31;
        result = ((result + this.name.hashCode()) * 31) + Integer.hashCode(this.sortNumber);
        return (result * 31) + Boolean.hashCode(this.additional);
    }

    @Override
    public String toString() {
        // The additional flag prints under the label "isAdditional".
        return "DbClientField(field=" + this.field + ", hide=" + this.hide + ", name=" + this.name + ", sortNumber=" + this.sortNumber + ", isAdditional=" + this.additional + ")";
    }
}
