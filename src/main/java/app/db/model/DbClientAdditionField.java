/*
 * Immutable value record of an extra named field on a client or user, holding an alias, a display
 * name, a sort position, a string value, a hidden flag and the owner id. equals and hashCode cover
 * all six fields, so rows with the same content are interchangeable in sets and maps.
 */
package app.db.model;

import d9.p_2;

public final class DbClientAdditionField {
    private final String alias;
    private final String name;
    private final int sort;
    private final String value;
    private final boolean hidden;
    private final long clientOrUserId;

    /**
     * clientOrUserId is a single long shared by both owner kinds. Nothing in this record marks
     * which kind of owner it refers to.
     */
    public DbClientAdditionField(String alias, String name, int sort, String value, boolean hidden, long clientOrUserId) {
        p_2.g(alias, "alias");
        p_2.g(name, "name");
        p_2.g(value, "value");
        this.alias = alias;
        this.name = name;
        this.sort = sort;
        this.value = value;
        this.hidden = hidden;
        this.clientOrUserId = clientOrUserId;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final long getClientOrUserId() {
        return this.clientOrUserId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Compares alias, name, sort, value, hidden and clientOrUserId in that order, stopping at
        // the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbClientAdditionField)) {
            return false;
        }
        DbClientAdditionField that = (DbClientAdditionField) other;
        if (!p_2.b(this.alias, that.alias)) {
            return false;
        }
        if (!p_2.b(this.name, that.name)) {
            return false;
        }
        if (this.sort != that.sort) {
            return false;
        }
        if (!p_2.b(this.value, that.value)) {
            return false;
        }
        if (this.hidden != that.hidden) {
            return false;
        }
        return this.clientOrUserId == that.clientOrUserId;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Flipping only hidden therefore
        // shifts the result by 6 * 31 = 186, since one more multiply by 31 follows before
        // clientOrUserId is added.
        int result = this.alias.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = ((result + Integer.hashCode(this.sort)) * 31) + this.value.hashCode();
        return (((result * 31) + Boolean.hashCode(this.hidden)) * 31) + Long.hashCode(this.clientOrUserId);
    }

    @Override
    public String toString() {
        // The hidden flag prints under the label "isHide".
        return "DbClientAdditionField(alias=" + this.alias + ", name=" + this.name + ", sort=" + this.sort + ", value=" + this.value + ", isHide=" + this.hidden + ", clientOrUserId=" + this.clientOrUserId + ")";
    }
}
