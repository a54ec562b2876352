/*
 * Holds a rule result whose payload is a single text value, paired with its rule id, as Gson reads
 * them from "data" and "ruleId". Equality, hashing and the text form cover both fields.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RulesForText {
    @SerializedName("data")
    @Expose
    private final String data;
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;

    public RulesForText(String data, String ruleId) {
        this.data = data;
        this.ruleId = ruleId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesForText)) {
            return false;
        }
        RulesForText other = (RulesForText) obj;
        if (!Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.ruleId, other.ruleId)) {
            return false;
        }
        return true;
    }

    public final String getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        String data = this.data;
        int i = 0;
        // Unlike the other rule results in this package, both fields are null-checked here, so
        // hashing never throws. For example, both fields null give 0*31+0 = 0.
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        String ruleId = this.ruleId;
        if (ruleId != null) {
            i = ruleId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RulesForText(data=" + this.data + ", ruleId=" + this.ruleId + ")";
    }
}
