/*
 * Holds one executor-group selection for a target task: the route, executor and group ids, the
 * list of DropDownList choices, user info and the chosen result. Only routeTo and result can
 * change after construction, through their setters, and the constructor fixes the other fields.
 * equals and hashCode both walk the same seven fields in constructor order, so a field added to
 * one must be added to the other.
 */
package jalratix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import app.task.ShortUserInfo;

import java.util.List;

import ru.valridex.intradesk.common.data.model.DropDownList;

public final class ExecutorGroup {
    private final Long executorGroupId;
    private final Long executorId;
    /**
     * This field is mutable and part of hashCode, so change it only while the object is not a key
     * in a hash-based collection.
     */
    private DropDownList result;
    private String routeTo;
    private final ShortUserInfo shortUserInfo;
    private final Long targetTask;
    /**
     * Holds the caller's list reference; the constructor does not copy it.
     */
    private final List<DropDownList> values;

    /**
     * routeTo and values are the two arguments passed to Intrinsics.g, and hashCode null-guards
     * the remaining five.
     */
    public ExecutorGroup(String routeTo, Long executorId, Long executorGroupId, List<DropDownList> values, ShortUserInfo shortUserInfo, Long targetTask, DropDownList dropDownList) {
        Intrinsics.g(routeTo, "routeTo");
        Intrinsics.g(values, "values");
        this.routeTo = routeTo;
        this.executorId = executorId;
        this.executorGroupId = executorGroupId;
        this.values = values;
        this.shortUserInfo = shortUserInfo;
        this.targetTask = targetTask;
        this.result = dropDownList;
    }

    public final Long getExecutorGroupId() {
        return this.executorGroupId;
    }

    public final Long getExecutorId() {
        return this.executorId;
    }

    public final DropDownList getResult() {
        return this.result;
    }

    public final String getRouteTo() {
        return this.routeTo;
    }

    public final Long getTargetTask() {
        return this.targetTask;
    }

    public final List<DropDownList> getValues() {
        return this.values;
    }

    public final void setResult(DropDownList dropDownList) {
        this.result = dropDownList;
    }

    public final void setRouteTo(String str) {
        Intrinsics.g(str, "<set-?>");
        this.routeTo = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutorGroup)) {
            return false;
        }
        ExecutorGroup executorGroup = (ExecutorGroup) obj;
        return Intrinsics.b(this.routeTo, executorGroup.routeTo) && Intrinsics.b(this.executorId, executorGroup.executorId) && Intrinsics.b(this.executorGroupId, executorGroup.executorGroupId) && Intrinsics.b(this.values, executorGroup.values) && Intrinsics.b(this.shortUserInfo, executorGroup.shortUserInfo) && Intrinsics.b(this.targetTask, executorGroup.targetTask) && Intrinsics.b(this.result, executorGroup.result);
    }

    public int hashCode() {
        // routeTo and values are hashed without a null guard, and each nullable field adds 0 when
        // null. The running total is multiplied by 31 before the next field is added.
        int hashCode = ((this.routeTo.hashCode() * 31) + (this.executorId == null ? 0 : this.executorId.hashCode())) * 31;
        Long groupId = this.executorGroupId;
        int result = (((hashCode + (groupId == null ? 0 : groupId.hashCode())) * 31) + this.values.hashCode()) * 31;
        ShortUserInfo shortUserInfo = this.shortUserInfo;
        int result2 = (result + (shortUserInfo == null ? 0 : shortUserInfo.hashCode())) * 31;
        Long task = this.targetTask;
        int result3 = (result2 + (task == null ? 0 : task.hashCode())) * 31;
        DropDownList dropDownList = this.result;
        return result3 + (dropDownList != null ? dropDownList.hashCode() : 0);
    }

    public String toString() {
        return "ExecutorGroup(routeTo=" + this.routeTo + ", executorId=" + this.executorId + ", executorGroupId=" + this.executorGroupId + ", values=" + this.values + ", shortUserInfo=" + this.shortUserInfo + ", targetTask=" + this.targetTask + ", result=" + this.result + ")";
    }

    // Replaces the trailing arguments flagged in the mask with null
    public ExecutorGroup(String routeTo, Long executorId, Long executorGroupId, List values, ShortUserInfo shortUserInfo, Long targetTask, DropDownList dropDownList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 16, 32 and 64 are read, for shortUserInfo, targetTask and dropDownList. Lower
        // bits are ignored, so the first four arguments are used as passed. Example: mask 96 (32 +
        // 64) nulls targetTask and result and keeps shortUserInfo.
        this(routeTo, executorId, executorGroupId, values, (mask & 16) != 0 ? null : shortUserInfo, (mask & 32) != 0 ? null : targetTask, (mask & 64) != 0 ? null : dropDownList);
    }
}
