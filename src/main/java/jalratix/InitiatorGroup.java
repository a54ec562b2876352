/*
 * Holds one initiator-group selection for a target task: the route, initiator, group and client
 * ids, the DropDownList choices, user and client company info, and the chosen result. The
 * constructor sets all nine fields, and afterwards only routeTo and result can be replaced through
 * setters. equals and hashCode walk the same nine fields in constructor order, so any added field
 * must go into both to keep them consistent.
 */
package jalratix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import app.task.ClientCompanyInfo;
import app.task.ShortUserInfo;

import java.util.List;

import ru.valridex.intradesk.common.data.model.DropDownList;

public final class InitiatorGroup {
    private final ClientCompanyInfo clientCompanyInfo;
    private final Long initiatorClientId;
    private final Long initiatorGroupId;
    private final Long initiatorId;
    /**
     * This field is mutable and included in equals and hashCode, so set it before the object is
     * used as a key in a hash-based collection, not after.
     */
    private DropDownList result;
    private String routeTo;
    private final ShortUserInfo shortUserInfo;
    private final Long targetTask;
    private final List<DropDownList> values;

    /**
     * Only routeTo and values are passed to Intrinsics.g, and hashCode null-guards each of the
     * other seven arguments.
     */
    public InitiatorGroup(String routeTo, Long initiatorId, Long initiatorGroupId, Long initiatorClientId, List<DropDownList> values, ShortUserInfo shortUserInfo, ClientCompanyInfo clientCompanyInfo, Long targetTask, DropDownList dropDownList) {
        Intrinsics.g(routeTo, "routeTo");
        Intrinsics.g(values, "values");
        this.routeTo = routeTo;
        this.initiatorId = initiatorId;
        this.initiatorGroupId = initiatorGroupId;
        this.initiatorClientId = initiatorClientId;
        // The caller's list is kept by reference, so later changes to it show through getValues
        // and alter equals and hashCode.
        this.values = values;
        this.shortUserInfo = shortUserInfo;
        this.clientCompanyInfo = clientCompanyInfo;
        this.targetTask = targetTask;
        this.result = dropDownList;
    }

    public final ClientCompanyInfo getClientCompanyInfo() {
        return this.clientCompanyInfo;
    }

    public final Long getInitiatorClientId() {
        return this.initiatorClientId;
    }

    public final Long getInitiatorGroupId() {
        return this.initiatorGroupId;
    }

    public final Long getInitiatorId() {
        return this.initiatorId;
    }

    public final DropDownList getResult() {
        return this.result;
    }

    public final String getRouteTo() {
        return this.routeTo;
    }

    public final ShortUserInfo getShortUserInfo() {
        return this.shortUserInfo;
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
        if (!(obj instanceof InitiatorGroup)) {
            return false;
        }
        InitiatorGroup initiatorGroup = (InitiatorGroup) obj;
        return Intrinsics.b(this.routeTo, initiatorGroup.routeTo) && Intrinsics.b(this.initiatorId, initiatorGroup.initiatorId) && Intrinsics.b(this.initiatorGroupId, initiatorGroup.initiatorGroupId) && Intrinsics.b(this.initiatorClientId, initiatorGroup.initiatorClientId) && Intrinsics.b(this.values, initiatorGroup.values) && Intrinsics.b(this.shortUserInfo, initiatorGroup.shortUserInfo) && Intrinsics.b(this.clientCompanyInfo, initiatorGroup.clientCompanyInfo) && Intrinsics.b(this.targetTask, initiatorGroup.targetTask) && Intrinsics.b(this.result, initiatorGroup.result);
    }

    public int hashCode() {
        // routeTo and values are hashed directly, each other field is null-guarded, and a factor
        // of 31 is applied between fields. For routeTo "a" (hash 97) and initiatorId 2: 97 * 31 =
        // 3007, then (3007 + 2) * 31 = 93279 before initiatorGroupId is added.
        int hashCode = this.routeTo.hashCode() * 31;
        Long initiator = this.initiatorId;
        int result = (hashCode + (initiator == null ? 0 : initiator.hashCode())) * 31;
        Long group = this.initiatorGroupId;
        int result2 = (result + (group == null ? 0 : group.hashCode())) * 31;
        Long client = this.initiatorClientId;
        int result3 = ((result2 + (client == null ? 0 : client.hashCode())) * 31) + this.values.hashCode();
        ShortUserInfo shortUserInfo = this.shortUserInfo;
        int hashCode2 = (result3 * 31) + (shortUserInfo == null ? 0 : shortUserInfo.hashCode());
        ClientCompanyInfo clientCompanyInfo = this.clientCompanyInfo;
        int result4 = ((hashCode2 * 31) + (clientCompanyInfo == null ? 0 : clientCompanyInfo.hashCode())) * 31;
        Long task = this.targetTask;
        int result5 = (result4 + (task == null ? 0 : task.hashCode())) * 31;
        DropDownList dropDownList = this.result;
        return result5 + (dropDownList != null ? dropDownList.hashCode() : 0);
    }

    public String toString() {
        // Lists all nine fields in the same constructor order that equals uses to compare them.
        return "InitiatorGroup(routeTo=" + this.routeTo + ", initiatorId=" + this.initiatorId + ", initiatorGroupId=" + this.initiatorGroupId + ", initiatorClientId=" + this.initiatorClientId + ", values=" + this.values + ", shortUserInfo=" + this.shortUserInfo + ", clientCompanyInfo=" + this.clientCompanyInfo + ", targetTask=" + this.targetTask + ", result=" + this.result + ")";
    }

    // Replaces the trailing arguments flagged in the mask with null
    public InitiatorGroup(String routeTo, Long initiatorId, Long initiatorGroupId, Long initiatorClientId, List values, ShortUserInfo shortUserInfo, ClientCompanyInfo clientCompanyInfo, Long targetTask, DropDownList dropDownList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Reads bits 32, 64, 128 and 256 for shortUserInfo, clientCompanyInfo, targetTask and
        // dropDownList. Bits 1 to 16 are ignored, so the first five arguments are used as passed.
        // Example: mask 288 (32 + 256) nulls shortUserInfo and the result.
        this(routeTo, initiatorId, initiatorGroupId, initiatorClientId, values, (mask & 32) != 0 ? null : shortUserInfo, (mask & 64) != 0 ? null : clientCompanyInfo, (mask & 128) != 0 ? null : targetTask, (mask & 256) != 0 ? null : dropDownList);
    }
}
