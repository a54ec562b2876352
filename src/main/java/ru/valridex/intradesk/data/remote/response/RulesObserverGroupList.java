/*
 * Binds a rule result whose payload is a list of RulesIdValue entries, together with an empty flag
 * and the rule id, from the JSON keys "isEmpty", "ruleId" and "data". equals and hashCode combine
 * the flag, the id and the whole list in order, so two results holding the same entries in a
 * different order are not equal.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RulesObserverGroupList {
    /**
     * Nothing here relates this flag to the list, so it may be true while data still holds
     * entries, and callers have to check both.
     */
    @SerializedName("isEmpty")
    @Expose
    private final boolean isEmpty;
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;
    @SerializedName("data")
    @Expose
    private final List<RulesIdValue> data;

    public RulesObserverGroupList(boolean isEmpty, String ruleId, List<RulesIdValue> data) {
        this.isEmpty = isEmpty;
        this.ruleId = ruleId;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesObserverGroupList)) {
            return false;
        }
        RulesObserverGroupList other = (RulesObserverGroupList) obj;
        if (this.isEmpty != other.isEmpty || !Intrinsics.areEqual(this.ruleId, other.ruleId) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    public final List<RulesIdValue> getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // ruleId is hashed without a null check and must be present. A null data list adds 0, and
        // an empty list adds 1.
        int hashCode = ((Boolean.hashCode(this.isEmpty) * 31) + this.ruleId.hashCode()) * 31;
        List<RulesIdValue> data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    @Override
    public String toString() {
        boolean isEmpty = this.isEmpty;
        String ruleId = this.ruleId;
        List<RulesIdValue> data = this.data;
        return "RulesObserverGroupList(isEmpty=" + isEmpty + ", ruleId=" + ruleId + ", data=" + data + ")";
    }
}
