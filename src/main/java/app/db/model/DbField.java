/*
 * Immutable definition of a task-type field. It holds the field id and its task type id, an alias,
 * a numeric type code, name, description, a string sort order, flags for additional and shown by
 * default, and a string dbId. All five string arguments go through p_2.g. equals and hashCode
 * cover every field, and toString prints them with shorter labels.
 */
package app.db.model;

import d9.p_2;

public final class DbField {
    private final long fieldId;
    private final long taskTypeId;
    private final String alias;
    /**
     * The type code is a long here, while DbClientActivity and DbHistoryEvent store their type as
     * int.
     */
    private final long type;
    private final String name;
    private final boolean additional;
    private final String description;
    /**
     * sortOrder is a String, so if it is compared as a string, "10" sorts before "9".
     */
    private final String sortOrder;
    private final boolean defaultShow;
    /**
     * dbId is a string key kept alongside the numeric fieldId, and both take part in equals and
     * hashCode.
     */
    private final String dbId;

    /**
     * The first parameter is named id but is stored in fieldId. Likewise, isAdditional and
     * isDefaultShow are stored in additional and defaultShow.
     */
    public DbField(long id, long taskTypeId, String alias, long type, String name, boolean isAdditional, String description, String sortOrder, boolean isDefaultShow, String dbId) {
        p_2.g(alias, "alias");
        p_2.g(name, "name");
        p_2.g(description, "description");
        p_2.g(sortOrder, "sortOrder");
        p_2.g(dbId, "dbId");
        this.fieldId = id;
        this.taskTypeId = taskTypeId;
        this.alias = alias;
        this.type = type;
        this.name = name;
        this.additional = isAdditional;
        this.description = description;
        this.sortOrder = sortOrder;
        this.defaultShow = isDefaultShow;
        this.dbId = dbId;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getDbId() {
        return this.dbId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getFieldId() {
        return this.fieldId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final long getTaskTypeId() {
        return this.taskTypeId;
    }

    public final long getType() {
        return this.type;
    }

    public final boolean isAdditional() {
        return this.additional;
    }

    public final boolean isDefaultShow() {
        return this.defaultShow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbField)) {
            return false;
        }
        DbField that = (DbField) other;
        if (this.fieldId != that.fieldId) {
            return false;
        }
        if (this.taskTypeId != that.taskTypeId) {
            return false;
        }
        if (!p_2.b(this.alias, that.alias)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!p_2.b(this.name, that.name)) {
            return false;
        }
        if (this.additional != that.additional) {
            return false;
        }
        if (!p_2.b(this.description, that.description)) {
            return false;
        }
        if (!p_2.b(this.sortOrder, that.sortOrder)) {
            return false;
        }
        if (this.defaultShow != that.defaultShow) {
            return false;
        }
        return p_2.b(this.dbId, that.dbId);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds a long as (int)(v ^ (v >>> 32)). For fieldId 5 that gives 5, so the
        // running value is 5 * 31 = 155 before taskTypeId is added.
        int result = Long.hashCode(this.fieldId) * 31;
        result = ((result + Long.hashCode(this.taskTypeId)) * 31) + this.alias.hashCode();
        result = (((((((((((result * 31) + Long.hashCode(this.type)) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.additional)) * 31) + this.description.hashCode()) * 31) + this.sortOrder.hashCode()) * 31) + Boolean.hashCode(this.defaultShow);
        return (result * 31) + this.dbId.hashCode();
    }

    @Override
    public String toString() {
        // fieldId prints as "id", and the two flags print as "isAdditional" and "isDefaultShow".
        return "DbField(id=" + this.fieldId + ", taskTypeId=" + this.taskTypeId + ", alias=" + this.alias + ", type=" + this.type + ", name=" + this.name + ", isAdditional=" + this.additional + ", description=" + this.description + ", sortOrder=" + this.sortOrder + ", isDefaultShow=" + this.defaultShow + ", dbId=" + this.dbId + ")";
    }
}
