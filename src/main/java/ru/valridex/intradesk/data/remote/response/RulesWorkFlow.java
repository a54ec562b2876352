/*
 * Pairs a rule id string with a RulesIdValue read from the data key; RulesResponse reads one of
 * these for r_workflow. Only data is reachable through a getter.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class RulesWorkFlow {

    /**
     * ruleId has no getter, so only equals, hashCode and toString read it.
     */
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;
    @SerializedName("data")
    @Expose
    private final RulesIdValue data;

    public RulesWorkFlow(
            final String ruleId,
            final RulesIdValue data
    ) {
        this.ruleId = ruleId;
        this.data = data;
    }

    public RulesIdValue getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesWorkFlow)) {
            return false;
        }
        RulesWorkFlow rulesWorkFlow = (RulesWorkFlow) other;
        return p_2.b(ruleId, rulesWorkFlow.ruleId) &&
                p_2.b(data, rulesWorkFlow.data);
    }

    /**
     * ruleId is hashed by a direct call, so it must be non-null whenever hashCode runs. A null
     * data adds 0.
     */
    @Override
    public int hashCode() {
        return (ruleId.hashCode() * 31) +
                (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "RulesWorkFlow(" +
                "ruleId=" + ruleId + ", " +
                "data=" + data + ")";
    }
}
