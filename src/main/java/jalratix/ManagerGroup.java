/*
 * Holds a manager-group selection for a target task: the route, observer ids and observer-group
 * ids to mark, DropDownList choices, initiator ids, selected observers, and both a single result
 * and a result list. The constructor fills all ten fields. routeTo and resultList have setters,
 * and every field except result has a getter. equals, hashCode and toString cover all ten fields
 * in constructor order, so any change to the field set must be made in all three.
 */
package jalratix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

import ru.valridex.intradesk.common.data.model.DropDownList;

public final class ManagerGroup {
    private final Long initiatorGroupId;
    private Long initiatorId;
    private List<? extends Long> markObserverGroups;
    private List<? extends Long> markObservers;
    private DropDownList result;
    /**
     * This field is mutable through setResultList and part of hashCode, so replace it only while
     * the object is not a key in a hash-based collection.
     */
    private List<? extends DropDownList> resultList;
    private String routeTo;
    /**
     * Kept as the passed reference; a null list is accepted and hashes as 0.
     */
    private final List<? extends DropDownList> selectObservers;
    private final Long targetTask;
    private final List<DropDownList> values;

    /**
     * Of the ten arguments only routeTo and values go through Intrinsics.g, and hashCode
     * null-guards the eight others.
     */
    public ManagerGroup(String routeTo, List<? extends Long> markObservers, List<? extends Long> markObserverGroups, List<DropDownList> values, Long initiatorId, Long initiatorGroupId, List<? extends DropDownList> selectObservers, Long targetTask, DropDownList dropDownList, List<? extends DropDownList> resultList) {
        Intrinsics.g(routeTo, "routeTo");
        Intrinsics.g(values, "values");
        this.routeTo = routeTo;
        this.markObservers = markObservers;
        this.markObserverGroups = markObserverGroups;
        this.values = values;
        this.initiatorId = initiatorId;
        this.initiatorGroupId = initiatorGroupId;
        this.selectObservers = selectObservers;
        this.targetTask = targetTask;
        this.result = dropDownList;
        this.resultList = resultList;
    }

    public final Long getInitiatorGroupId() {
        return this.initiatorGroupId;
    }

    public final Long getInitiatorId() {
        return this.initiatorId;
    }

    public final List<? extends Long> getMarkObserverGroups() {
        return this.markObserverGroups;
    }

    public final List<? extends Long> getMarkObservers() {
        return this.markObservers;
    }

    public final List<? extends DropDownList> getResultList() {
        return this.resultList;
    }

    public final String getRouteTo() {
        return this.routeTo;
    }

    public final List<? extends DropDownList> getSelectObservers() {
        return this.selectObservers;
    }

    public final Long getTargetTask() {
        return this.targetTask;
    }

    public final List<DropDownList> getValues() {
        return this.values;
    }

    /**
     * Accepts null, which getResultList then returns and hashCode counts as 0.
     */
    public final void setResultList(List<? extends DropDownList> list) {
        this.resultList = list;
    }

    public final void setRouteTo(String str) {
        Intrinsics.g(str, "<set-?>");
        this.routeTo = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagerGroup)) {
            return false;
        }
        ManagerGroup managerGroup = (ManagerGroup) obj;
        // Compares fields pairwise in constructor order and stops at the first mismatch, because
        // the && chain short-circuits.
        return Intrinsics.b(this.routeTo, managerGroup.routeTo) && Intrinsics.b(this.markObservers, managerGroup.markObservers) && Intrinsics.b(this.markObserverGroups, managerGroup.markObserverGroups) && Intrinsics.b(this.values, managerGroup.values) && Intrinsics.b(this.initiatorId, managerGroup.initiatorId) && Intrinsics.b(this.initiatorGroupId, managerGroup.initiatorGroupId) && Intrinsics.b(this.selectObservers, managerGroup.selectObservers) && Intrinsics.b(this.targetTask, managerGroup.targetTask) && Intrinsics.b(this.result, managerGroup.result) && Intrinsics.b(this.resultList, managerGroup.resultList);
    }

    public int hashCode() {
        // Starts from routeTo and folds in each field with a factor of 31, using 0 for a null
        // field; values is added unguarded right after markObserverGroups. Example: routeTo "a"
        // (97) with markObservers null gives (97 * 31 + 0) * 31 = 93217 before markObserverGroups
        // is added.
        int hashCode = this.routeTo.hashCode() * 31;
        List<? extends Long> observers = this.markObservers;
        int result = (hashCode + (observers == null ? 0 : observers.hashCode())) * 31;
        List<? extends Long> observerGroups = this.markObserverGroups;
        int result2 = (((result + (observerGroups == null ? 0 : observerGroups.hashCode())) * 31) + this.values.hashCode()) * 31;
        Long initiator = this.initiatorId;
        int result3 = (result2 + (initiator == null ? 0 : initiator.hashCode())) * 31;
        Long initiatorGroup = this.initiatorGroupId;
        int result4 = (result3 + (initiatorGroup == null ? 0 : initiatorGroup.hashCode())) * 31;
        List<?> selected = this.selectObservers;
        int result5 = (result4 + (selected == null ? 0 : selected.hashCode())) * 31;
        Long task = this.targetTask;
        int result6 = (result5 + (task == null ? 0 : task.hashCode())) * 31;
        DropDownList dropDownList = this.result;
        int result7 = (result6 + (dropDownList == null ? 0 : dropDownList.hashCode())) * 31;
        List<? extends DropDownList> results = this.resultList;
        return result7 + (results != null ? results.hashCode() : 0);
    }

    public String toString() {
        return "ManagerGroup(routeTo=" + this.routeTo + ", markObservers=" + this.markObservers + ", markObserverGroups=" + this.markObserverGroups + ", values=" + this.values + ", initiatorId=" + this.initiatorId + ", initiatorGroupId=" + this.initiatorGroupId + ", selectObservers=" + this.selectObservers + ", targetTask=" + this.targetTask + ", result=" + this.result + ", resultList=" + this.resultList + ")";
    }

    // Replaces the trailing arguments flagged in the mask with null
    public ManagerGroup(String routeTo, List markObservers, List markObserverGroups, List values, Long initiatorId, Long initiatorGroupId, List selectObservers, Long targetTask, DropDownList dropDownList, List resultList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Reads the six bits 16 through 512 for initiatorId, initiatorGroupId, selectObservers,
        // targetTask, dropDownList and resultList. Bits 1, 2, 4 and 8 are ignored, so routeTo and
        // the first three lists are used as passed. Example: mask 768 (256 + 512) nulls result and
        // resultList.
        this(routeTo, markObservers, markObserverGroups, values, (mask & 16) != 0 ? null : initiatorId, (mask & 32) != 0 ? null : initiatorGroupId, (mask & 64) != 0 ? null : selectObservers, (mask & 128) != 0 ? null : targetTask, (mask & 256) != 0 ? null : dropDownList, (mask & 512) != 0 ? null : resultList);
    }
}
