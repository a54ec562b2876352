/*
 * Describes one access rule as parsed from JSON: an identifier, a weight, ten condition entries
 * each held as an AccessDataResponse, and one AccessResultResponse. Every field is final and is
 * set once, either by the constructor or reflectively by Gson, and read through plain getters.
 * Equality, hashing and the text form all descend into the nested objects. Two rules therefore
 * compare equal only when every nested list and count matches too.
 */
package ru.valridex.intradesk.data.remote.response;

public final class AccessListResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "ruleId")
    private final java.lang.String ruleId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "weight")
    private final java.lang.Integer weight;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_UsageCondition")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_UsageCondition;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_UserType")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_UserType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_UserGroupIds")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_UserGroupIds;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_TaskUserType")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_TaskUserType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_Service")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Service;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_TaskType")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_TaskType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_Status")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Status;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_Priority")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Priority;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "p_Tag")
    private final ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Tag;
    /**
     * This is the only field of type AccessResultResponse, and nothing here ties its own ruleId to
     * the ruleId field above, so the two identifiers are stored independently.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "r_AccessResult")
    private final ru.valridex.intradesk.data.remote.response.AccessResultResponse r_AccessResult;

    /**
     * Each argument is stored as given, with no null check or copy, so lists inside the nested
     * objects stay shared with the caller. The ten AccessDataResponse parameters share one type,
     * so swapping two of them still compiles and silently stores each condition under the other
     * name.
     */
    public AccessListResponse(java.lang.String ruleId, java.lang.Integer weight, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_UsageCondition, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_UserType, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_UserGroupIds, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_TaskUserType, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Service, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_TaskType, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Status, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Priority, ru.valridex.intradesk.data.remote.response.AccessDataResponse p_Tag, ru.valridex.intradesk.data.remote.response.AccessResultResponse r_AccessResult) {
        super();
        this.ruleId = ruleId;
        this.weight = weight;
        this.p_UsageCondition = p_UsageCondition;
        this.p_UserType = p_UserType;
        this.p_UserGroupIds = p_UserGroupIds;
        this.p_TaskUserType = p_TaskUserType;
        this.p_Service = p_Service;
        this.p_TaskType = p_TaskType;
        this.p_Status = p_Status;
        this.p_Priority = p_Priority;
        this.p_Tag = p_Tag;
        this.r_AccessResult = r_AccessResult;
    }

    /**
     * Getters return the stored references. A condition absent from the JSON comes back as null
     * rather than as an empty AccessDataResponse, so callers check for null before reading its
     * list.
     */
    public final java.lang.String getRuleId() {
        return ruleId;
    }

    public final java.lang.Integer getWeight() {
        return weight;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_UsageCondition() {
        return p_UsageCondition;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_UserType() {
        return p_UserType;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_UserGroupIds() {
        return p_UserGroupIds;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_TaskUserType() {
        return p_TaskUserType;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_Service() {
        return p_Service;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_TaskType() {
        return p_TaskType;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_Status() {
        return p_Status;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_Priority() {
        return p_Priority;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessDataResponse getP_Tag() {
        return p_Tag;
    }

    public final ru.valridex.intradesk.data.remote.response.AccessResultResponse getR_AccessResult() {
        return r_AccessResult;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Nested
     * objects are compared with their own equals, so two rules with the same ruleId but different
     * condition lists are not equal.
     */
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessListResponse)) {
            return false;
        }
        // The cast cannot fail because the instanceof check has passed; a null argument also fails
        // that check and returns false.
        AccessListResponse response = (AccessListResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ruleId, response.ruleId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(weight, response.weight)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_UsageCondition, response.p_UsageCondition)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_UserType, response.p_UserType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_UserGroupIds, response.p_UserGroupIds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_TaskUserType, response.p_TaskUserType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_Service, response.p_Service)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_TaskType, response.p_TaskType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_Status, response.p_Status)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_Priority, response.p_Priority)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(p_Tag, response.p_Tag)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(r_AccessResult, response.r_AccessResult)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the twelve field hashes with the factor 31, counts null as 0 and lets int overflow
     * wrap. It uses the same fields as equals, so equal rules hash alike. With every field null
     * except r_AccessResult, each step keeps 0 until the last, so the result equals
     * r_AccessResult.hashCode().
     */
    @java.lang.Override
    public int hashCode() {
        int result = ruleId == null ? 0 : ruleId.hashCode();
        result = result * 31 + (weight == null ? 0 : weight.hashCode());
        result = result * 31 + (p_UsageCondition == null ? 0 : p_UsageCondition.hashCode());
        result = result * 31 + (p_UserType == null ? 0 : p_UserType.hashCode());
        result = result * 31 + (p_UserGroupIds == null ? 0 : p_UserGroupIds.hashCode());
        result = result * 31 + (p_TaskUserType == null ? 0 : p_TaskUserType.hashCode());
        result = result * 31 + (p_Service == null ? 0 : p_Service.hashCode());
        result = result * 31 + (p_TaskType == null ? 0 : p_TaskType.hashCode());
        result = result * 31 + (p_Status == null ? 0 : p_Status.hashCode());
        result = result * 31 + (p_Priority == null ? 0 : p_Priority.hashCode());
        result = result * 31 + (p_Tag == null ? 0 : p_Tag.hashCode());
        result = result * 31 + (r_AccessResult == null ? 0 : r_AccessResult.hashCode());
        return result;
    }

    /**
     * Concatenation prints null fields as "null" and nested objects through their own toString, so
     * a full rule prints every condition list inline.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "AccessListResponse(ruleId=" + ruleId + ", weight=" + weight + ", p_UsageCondition=" + p_UsageCondition
                + ", p_UserType=" + p_UserType + ", p_UserGroupIds=" + p_UserGroupIds + ", p_TaskUserType="
                + p_TaskUserType + ", p_Service=" + p_Service + ", p_TaskType=" + p_TaskType + ", p_Status=" + p_Status
                + ", p_Priority=" + p_Priority + ", p_Tag=" + p_Tag + ", r_AccessResult=" + r_AccessResult + ")";
    }
}
