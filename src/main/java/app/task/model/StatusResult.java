/*
 * Immutable result of a status choice: a required route string, an optional list of statuses, the
 * chosen Status, and an optional target task id. It mirrors PriorityResult but has no masked
 * constructor, so all four arguments must always be given. equals, hashCode and toString use all
 * four.
 */
package app.task.model;

import ru.valridex.intradesk.data.model.settings.Status;
import d9.p_2;

import java.util.List;

public final class StatusResult {
    private final String routeTo;
    private final List statuses;
    private final Status selectedStatus;
    private final Long targetTask;

    public final String getRouteTo() {
        return this.routeTo;
    }

    public final Status getSelectedStatus() {
        return this.selectedStatus;
    }

    public final List getStatuses() {
        return this.statuses;
    }

    public final Long getTargetTask() {
        return this.targetTask;
    }

    /**
     * routeTo is required; the status list, the selected status and l may be null.
     */
    public StatusResult(String routeTo, List list, Status status, Long l) {
        p_2.g(routeTo, "routeTo");
        this.routeTo = routeTo;
        this.statuses = list;
        this.selectedStatus = status;
        this.targetTask = l;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        StatusResult statusResult = (StatusResult) obj;
        return p_2.b(this.routeTo, statusResult.routeTo) && p_2.b(this.statuses, statusResult.statuses) && p_2.b(this.selectedStatus, statusResult.selectedStatus) && p_2.b(this.targetTask, statusResult.targetTask);
    }

    /**
     * Null fields add 0; the hash is built in declaration order, multiplying by 31 at each step.
     */
    public int hashCode() {
        int iHashCode = this.routeTo.hashCode() * 31;
        List list = this.statuses;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        Status status = this.selectedStatus;
        int iHashCode3 = (iHashCode2 + (status == null ? 0 : status.hashCode())) * 31;
        Long l = this.targetTask;
        return iHashCode3 + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        return "StatusResult(routeTo=" + this.routeTo + ", statuses=" + this.statuses + ", selectedStatus=" + this.selectedStatus + ", targetTask=" + this.targetTask + ")";
    }
}
