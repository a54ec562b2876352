/*
 * Holds one additional field value: an alias, an optional string value, a FieldType and a long
 * taskId. alias and type are checked for null at construction, and equals, hashCode and toString
 * use all four fields.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DbAdditionField {
    @NotNull
    private final String alias;
    private final long taskId;
    @NotNull
    private final FieldType type;
    @Nullable
    private final String value;

    /**
     * value stays a raw String whatever the type says; nothing here checks, for example, that a
     * NUMBER field holds digits.
     */
    public DbAdditionField(@NotNull String alias, @Nullable String value, @NotNull FieldType type, long taskId) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(type, "type");
        this.alias = alias;
        this.value = value;
        this.type = type;
        this.taskId = taskId;
    }

    @NotNull
    public final String getAlias() {
        return this.alias;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    @NotNull
    public final FieldType getType() {
        return this.type;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbAdditionField)) {
            return false;
        }
        DbAdditionField dbAdditionField = (DbAdditionField) other;
        // type is compared with == because FieldType is an enum with one instance per constant.
        return Intrinsics.areEqual(this.alias, dbAdditionField.alias) && Intrinsics.areEqual(this.value, dbAdditionField.value) && this.type == dbAdditionField.type && this.taskId == dbAdditionField.taskId;
    }

    public int hashCode() {
        int hashCode = this.alias.hashCode() * 31;
        String str = this.value;
        // A null value contributes 0. type and taskId are then folded in with the same multiplier
        // of 31, and taskId is the last term.
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.type.hashCode()) * 31) + Long.hashCode(this.taskId);
    }

    @NotNull
    public String toString() {
        String str = this.alias;
        String str2 = this.value;
        FieldType fieldType = this.type;
        long j = this.taskId;
        return "DbAdditionField(alias=" + str + ", value=" + str2 + ", type=" + fieldType + ", taskId=" + j + ")";
    }
}
