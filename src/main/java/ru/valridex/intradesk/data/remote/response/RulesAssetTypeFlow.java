/*
 * Binds one rule result whose payload is a list of numeric ids, keyed by the rule it came from.
 * Equality, hashing and the text form cover both fields, and only data has a getter.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RulesAssetTypeFlow {
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;
    @SerializedName("data")
    @Expose
    private final List<Long> data;

    public RulesAssetTypeFlow(String ruleId, List<Long> data) {
        this.ruleId = ruleId;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesAssetTypeFlow)) {
            return false;
        }
        RulesAssetTypeFlow other = (RulesAssetTypeFlow) obj;
        if (!Intrinsics.areEqual(this.ruleId, other.ruleId) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    public final List<Long> getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // ruleId is dereferenced without a null check, so hashCode needs a non-null ruleId even
        // though equals accepts null there. A null data list adds 0, and an empty list adds 1.
        int hashCode = this.ruleId.hashCode() * 31;
        List<Long> data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "RulesAssetTypeFlow(ruleId=" + this.ruleId + ", data=" + this.data + ")";
    }
}
