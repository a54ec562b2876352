/*
 * Immutable result of applying a service: a required route string, an optional Task, and optional
 * PreloadedTaskChanges. The task can be read through both getValue and getTask. The changes have
 * no getter but still take part in equals, hashCode and toString.
 */
package app.task.model;

import app.task.Task;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ServiceResult {
    private final String routeTo;
    private final Task value;
    /**
     * Reachable only through equals, hashCode and toString.
     */
    private final PreloadedTaskChanges result;

    public ServiceResult(String str, Task task, PreloadedTaskChanges preloadedTaskChanges, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 nulls the task and bit 4 nulls the changes. For example, i = 6 keeps only routeTo.
        this(str, (i & 2) != 0 ? null : task, (i & 4) != 0 ? null : preloadedTaskChanges);
    }

    public final String getRouteTo() {
        return this.routeTo;
    }

    public final Task getValue() {
        return this.value;
    }

    /** The task the chosen service was applied to (the screens read it under this name). */
    public final Task getTask() {
        return this.value;
    }

    public ServiceResult(String routeTo, Task task, PreloadedTaskChanges preloadedTaskChanges) {
        p_2.g(routeTo, "routeTo");
        this.routeTo = routeTo;
        this.value = task;
        this.result = preloadedTaskChanges;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceResult)) {
            return false;
        }
        ServiceResult serviceResult = (ServiceResult) obj;
        // All three fields must match; a null value or result equals only another null.
        return p_2.b(this.routeTo, serviceResult.routeTo) && p_2.b(this.value, serviceResult.value) && p_2.b(this.result, serviceResult.result);
    }

    public int hashCode() {
        int iHashCode = this.routeTo.hashCode() * 31;
        Task task = this.value;
        int iHashCode2 = (iHashCode + (task == null ? 0 : task.hashCode())) * 31;
        PreloadedTaskChanges preloadedTaskChanges = this.result;
        return iHashCode2 + (preloadedTaskChanges != null ? preloadedTaskChanges.hashCode() : 0);
    }

    public String toString() {
        return "ServiceResult(routeTo=" + this.routeTo + ", value=" + this.value + ", result=" + this.result + ")";
    }
}
