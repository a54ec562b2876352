/*
 * Immutable result of a priority choice: a required route string, an optional list of priorities,
 * the chosen Priority, and an optional target task id. equals, hashCode and toString cover all
 * four fields.
 */
package app.task.model;

import model.Priority;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

public final class PriorityResult {
    private final String routeTo;
    private final List priorities;
    private final Priority selectedPriority;
    private final Long targetTask;

    /**
     * Only bit 8 is honoured: it sets targetTask to null, and the other three arguments are always
     * passed through as given.
     */
    public PriorityResult(String str, List list, Priority priority, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, list, priority, (i & 8) != 0 ? null : l);
    }

    public final List getPriorities() {
        return this.priorities;
    }

    public final String getRouteTo() {
        return this.routeTo;
    }

    public final Priority getSelectedPriority() {
        return this.selectedPriority;
    }

    public final Long getTargetTask() {
        return this.targetTask;
    }

    /**
     * routeTo is the only required field; priorities, priority and l may each be null.
     */
    public PriorityResult(String routeTo, List list, Priority priority, Long l) {
        p_2.g(routeTo, "routeTo");
        this.routeTo = routeTo;
        this.priorities = list;
        this.selectedPriority = priority;
        this.targetTask = l;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriorityResult)) {
            return false;
        }
        PriorityResult priorityResult = (PriorityResult) obj;
        return p_2.b(this.routeTo, priorityResult.routeTo) && p_2.b(this.priorities, priorityResult.priorities) && p_2.b(this.selectedPriority, priorityResult.selectedPriority) && p_2.b(this.targetTask, priorityResult.targetTask);
    }

    /**
     * A null field adds 0. The routeTo hash is taken directly because routeTo is never null.
     */
    public int hashCode() {
        int iHashCode = this.routeTo.hashCode() * 31;
        List list = this.priorities;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        Priority priority = this.selectedPriority;
        int iHashCode3 = (iHashCode2 + (priority == null ? 0 : priority.hashCode())) * 31;
        Long l = this.targetTask;
        return iHashCode3 + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        return "PriorityResult(routeTo=" + this.routeTo + ", priorities=" + this.priorities + ", selectedPriority=" + this.selectedPriority + ", targetTask=" + this.targetTask + ")";
    }
}
