/*
 * Holds one access rule: an id, an int weight, ten optional lists of strings or numbers, an int
 * access value, a required flag and optional validation text. Only id is checked for null; every
 * other reference may be null and is handled by null-aware equality and hashing. equals, hashCode
 * and toString cover all fifteen fields.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DbAccessRule {
    /**
     * access is compared and hashed as a plain int; the class puts no range on it or on weight.
     */
    private final int access;

    @Nullable
    private final List<String> blockNames;

    @NotNull
    private final String id;

    @Nullable
    private final List<String> priority;
    private final boolean required;

    /**
     * Lists typed with Number compare elements by their own equals, so a list holding Integer 1 is
     * not equal to one holding Long 1, even though both print as [1].
     */
    @Nullable
    private final List<Number> service;

    @Nullable
    private final List<Number> status;

    @Nullable
    private final List<Number> tag;

    @Nullable
    private final List<Number> taskType;

    @Nullable
    private final List<String> taskUserType;

    @Nullable
    private final List<String> usageCondition;

    @Nullable
    private final List<Number> userGroupId;

    @Nullable
    private final List<String> userType;
    private final int weight;

    /**
     * validationData is optional text and takes part in equality and hashing like every other
     * field.
     */
    @Nullable
    private final String validationData;

    public DbAccessRule(@NotNull String id, int weight, @Nullable List<String> usageCondition, @Nullable List<String> userType, @Nullable List<Number> userGroupId, @Nullable List<String> taskUserType, @Nullable List<Number> service, @Nullable List<Number> taskType, @Nullable List<Number> status, @Nullable List<String> priority, @Nullable List<Number> tag, @Nullable List<String> blockNames, int access, boolean required, @Nullable String validationData) {
        // Only id is checked here. Every list and validationData may be null, and a null list is a
        // different state from an empty one in equals and hashCode.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.weight = weight;
        this.usageCondition = usageCondition;
        this.userType = userType;
        this.userGroupId = userGroupId;
        this.taskUserType = taskUserType;
        this.service = service;
        this.taskType = taskType;
        this.status = status;
        this.priority = priority;
        this.tag = tag;
        this.blockNames = blockNames;
        this.access = access;
        this.required = required;
        this.validationData = validationData;
    }

    public final int getAccess() {
        return this.access;
    }

    @Nullable
    public final List<String> getBlockNames() {
        return this.blockNames;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final List<String> getPriority() {
        return this.priority;
    }

    public final boolean getRequired() {
        return this.required;
    }

    @Nullable
    public final List<Number> getService() {
        return this.service;
    }

    @Nullable
    public final List<Number> getStatus() {
        return this.status;
    }

    @Nullable
    public final List<Number> getTag() {
        return this.tag;
    }

    @Nullable
    public final List<Number> getTaskType() {
        return this.taskType;
    }

    @Nullable
    public final List<String> getTaskUserType() {
        return this.taskUserType;
    }

    @Nullable
    public final List<String> getUsageCondition() {
        return this.usageCondition;
    }

    @Nullable
    public final List<Number> getUserGroupId() {
        return this.userGroupId;
    }

    @Nullable
    public final List<String> getUserType() {
        return this.userType;
    }

    @Nullable
    public final String getValidationData() {
        return this.validationData;
    }

    public final int getWeight() {
        return this.weight;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbAccessRule)) {
            return false;
        }
        DbAccessRule dbAccessRule = (DbAccessRule) other;
        // Intrinsics.areEqual treats two nulls as equal and null versus non-null as unequal. A
        // rule with usageCondition null and one with an empty usageCondition list are therefore
        // different rules.
        return Intrinsics.areEqual(this.id, dbAccessRule.id) && this.weight == dbAccessRule.weight && Intrinsics.areEqual(this.usageCondition, dbAccessRule.usageCondition) && Intrinsics.areEqual(this.userType, dbAccessRule.userType) && Intrinsics.areEqual(this.userGroupId, dbAccessRule.userGroupId) && Intrinsics.areEqual(this.taskUserType, dbAccessRule.taskUserType) && Intrinsics.areEqual(this.service, dbAccessRule.service) && Intrinsics.areEqual(this.taskType, dbAccessRule.taskType) && Intrinsics.areEqual(this.status, dbAccessRule.status) && Intrinsics.areEqual(this.priority, dbAccessRule.priority) && Intrinsics.areEqual(this.tag, dbAccessRule.tag) && Intrinsics.areEqual(this.blockNames, dbAccessRule.blockNames) && this.access == dbAccessRule.access && this.required == dbAccessRule.required && Intrinsics.areEqual(this.validationData, dbAccessRule.validationData);
    }

    public int hashCode() {
        // Starts the hash from id and weight. Each nullable field then adds 0 when null or its own
        // hash otherwise, followed by a multiply by 31.
        int hashCode = ((this.id.hashCode() * 31) + Integer.hashCode(this.weight)) * 31;
        List<String> list = this.usageCondition;
        // Worked case: with usageCondition null this term adds 0, while an empty list adds 1
        // because an empty List hashes to 1, so the two states also hash apart.
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.userType;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<Number> list3 = this.userGroupId;
        int hashCode4 = (hashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<String> list4 = this.taskUserType;
        int hashCode5 = (hashCode4 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List<Number> list5 = this.service;
        int hashCode6 = (hashCode5 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List<Number> list6 = this.taskType;
        int hashCode7 = (hashCode6 + (list6 == null ? 0 : list6.hashCode())) * 31;
        List<Number> list7 = this.status;
        int hashCode8 = (hashCode7 + (list7 == null ? 0 : list7.hashCode())) * 31;
        List<String> list8 = this.priority;
        int hashCode9 = (hashCode8 + (list8 == null ? 0 : list8.hashCode())) * 31;
        List<Number> list9 = this.tag;
        // Folds tag, blockNames, access and required in the same order as equals checks them,
        // leaving validationData for the final step.
        int hashCode10 = (((((((hashCode9 + (list9 == null ? 0 : list9.hashCode())) * 31) + (this.blockNames == null ? 0 : this.blockNames.hashCode())) * 31) + Integer.hashCode(this.access)) * 31) + Boolean.hashCode(this.required)) * 31;
        String str = this.validationData;
        // validationData is added without a trailing multiply, so it is the last term of the hash.
        return hashCode10 + (str != null ? str.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        String str = this.id;
        int i = this.weight;
        List<String> list = this.usageCondition;
        List<String> list2 = this.userType;
        List<Number> list3 = this.userGroupId;
        List<String> list4 = this.taskUserType;
        List<Number> list5 = this.service;
        List<Number> list6 = this.taskType;
        List<Number> list7 = this.status;
        List<String> list8 = this.priority;
        List<Number> list9 = this.tag;
        List<String> list10 = this.blockNames;
        int i2 = this.access;
        boolean z = this.required;
        String str2 = this.validationData;
        // Lists print through their own toString, so a null list appears as "null" and an empty
        // one as "[]".
        return "DbAccessRule(id=" + str + ", weight=" + i + ", usageCondition=" + list + ", userType=" + list2 + ", userGroupId=" + list3 + ", taskUserType=" + list4 + ", service=" + list5 + ", taskType=" + list6 + ", status=" + list7 + ", priority=" + list8 + ", tag=" + list9 + ", blockNames=" + list10 + ", access=" + i2 + ", required=" + z + ", validationData=" + str2 + ")";
    }
}
