/*
 * Immutable holder for one tag row: the constructor sets the id, name and value once, and the
 * three getters only read them back, with no checks on null.
 */
package app.db.model;

/**
 * A row of the DbTag table (id, name, value).
 */
public final class DbTag {
    private final long id;
    private final String name;
    private final String value;

    public DbTag(long id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
