/*
 * Has the same shape as the executor rule result: a boolean empty flag, the rule id and one
 * RulesIdValue payload, which Gson reads from "isEmpty", "ruleId" and "data". Equality, hashing
 * and the text form use all three fields, so two groups match only when the flag, the id and the
 * payload all match.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RulesExecutorGroup {
    @SerializedName("isEmpty")
    @Expose
    private final boolean isEmpty;
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;
    @SerializedName("data")
    @Expose
    private final RulesIdValue data;

    public RulesExecutorGroup(boolean isEmpty, String ruleId, RulesIdValue data) {
        this.isEmpty = isEmpty;
        this.ruleId = ruleId;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesExecutorGroup)) {
            return false;
        }
        RulesExecutorGroup other = (RulesExecutorGroup) obj;
        if (this.isEmpty != other.isEmpty || !Intrinsics.areEqual(this.ruleId, other.ruleId) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    public final RulesIdValue getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // With isEmpty false this starts at 1237*31 = 38347, adds ruleId's hash, multiplies by 31,
        // then adds 0 when data is null. A null ruleId makes this call throw.
        int hashCode = ((Boolean.hashCode(this.isEmpty) * 31) + this.ruleId.hashCode()) * 31;
        RulesIdValue data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    /**
     * This is the only accessor for the flag. ruleId has no getter and is read only by equals,
     * hashCode and toString.
     */
    public final boolean isEmpty() {
        return this.isEmpty;
    }

    @Override
    public String toString() {
        boolean isEmpty = this.isEmpty;
        String ruleId = this.ruleId;
        RulesIdValue data = this.data;
        return "RulesExecutorGroup(isEmpty=" + isEmpty + ", ruleId=" + ruleId + ", data=" + data + ")";
    }
}
