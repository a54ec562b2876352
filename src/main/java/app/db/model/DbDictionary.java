/*
 * Immutable dictionary entry with a numeric id, a name and a string type. It is compared and
 * hashed by all three values.
 */
package app.db.model;

import d9.p_2;

public final class DbDictionary {
    private final long dictionaryId;
    private final String name;
    private final String type;

    public DbDictionary(long dictionaryId, String name, String type) {
        p_2.g(name, "name");
        p_2.g(type, "type");
        this.dictionaryId = dictionaryId;
        this.name = name;
        this.type = type;
    }

    public final long getDictionaryId() {
        return this.dictionaryId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbDictionary)) {
            return false;
        }
        DbDictionary that = (DbDictionary) other;
        if (this.dictionaryId != that.dictionaryId) {
            return false;
        }
        if (!p_2.b(this.name, that.name)) {
            return false;
        }
        // The type comparison is last, so entries with the same id and name but different types
        // are unequal.
        return p_2.b(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // Worked example with id 1, name "a" and type "b": 1 * 31 = 31, then (31 + 97) * 31 =
        // 3968, then 3968 + 98 = 4066.
        int result = Long.hashCode(this.dictionaryId) * 31;
        return ((result + this.name.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        // dictionaryId is printed under the label "id".
        return "DbDictionary(id=" + this.dictionaryId + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
