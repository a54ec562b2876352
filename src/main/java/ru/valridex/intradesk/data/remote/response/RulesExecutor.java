/*
 * Binds a rule result that carries a single RulesIdValue payload, a flag for the empty case and
 * the rule id it belongs to. Gson fills these from the keys "isEmpty", "ruleId" and "data", and
 * the remaining methods give value semantics over all three fields.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RulesExecutor {
    /**
     * The flag and the data are read independently, and nothing here ties isEmpty to whether data
     * is null, so callers have to check both.
     */
    @SerializedName("isEmpty")
    @Expose
    private final boolean isEmpty;
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;
    @SerializedName("data")
    @Expose
    private final RulesIdValue data;

    public RulesExecutor(boolean isEmpty, String ruleId, RulesIdValue data) {
        this.isEmpty = isEmpty;
        this.ruleId = ruleId;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesExecutor)) {
            return false;
        }
        RulesExecutor other = (RulesExecutor) obj;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. The flag is folded in first,
        // then ruleId, which must be non-null here, then data, or 0 when data is null.
        int hashCode = ((Boolean.hashCode(this.isEmpty) * 31) + this.ruleId.hashCode()) * 31;
        RulesIdValue data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    @Override
    public String toString() {
        boolean isEmpty = this.isEmpty;
        String ruleId = this.ruleId;
        RulesIdValue data = this.data;
        return "RulesExecutor(isEmpty=" + isEmpty + ", ruleId=" + ruleId + ", data=" + data + ")";
    }
}
