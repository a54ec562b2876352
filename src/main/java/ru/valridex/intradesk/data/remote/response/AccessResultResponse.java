/*
 * Carries the result part of an access rule as parsed from JSON: a list of names, an integer
 * access value, a required flag, a validation string and a rule identifier. All fields are final
 * references. equals, hashCode and toString cover all five fields in the same order.
 */
package ru.valridex.intradesk.data.remote.response;

public final class AccessResultResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "blockNames")
    private final java.util.List<java.lang.String> blockNames;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "access")
    private final java.lang.Integer access;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "required")
    private final java.lang.Boolean required;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "validationData")
    private final java.lang.String validationData;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "ruleId")
    private final java.lang.String ruleId;

    /**
     * Keeps the given blockNames list itself rather than a copy, so later changes to that list
     * show through getBlockNames and change the equals and hashCode results.
     */
    public AccessResultResponse(java.util.List<java.lang.String> blockNames, java.lang.Integer access, java.lang.Boolean required, java.lang.String validationData, java.lang.String ruleId) {
        super();
        this.blockNames = blockNames;
        this.access = access;
        this.required = required;
        this.validationData = validationData;
        this.ruleId = ruleId;
    }

    public final java.util.List<java.lang.String> getBlockNames() {
        return blockNames;
    }

    /**
     * access is a boxed Integer and is null when the JSON omits it; unboxing it into an int would
     * then throw NullPointerException.
     */
    public final java.lang.Integer getAccess() {
        return access;
    }

    /**
     * required is a boxed Boolean with three states: true, false, or null when the key is absent.
     */
    public final java.lang.Boolean getRequired() {
        return required;
    }

    public final java.lang.String getValidationData() {
        return validationData;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessResultResponse)) {
            return false;
        }
        AccessResultResponse response = (AccessResultResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(blockNames, response.blockNames)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(access, response.access)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(required, response.required)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(validationData, response.validationData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ruleId, response.ruleId)) {
            return false;
        }
        return true;
    }

    /**
     * A Boolean contributes 1231 for true and 1237 for false. With only required = true set, the
     * steps give 0, 0, 1231, 38161 and then 1231 * 31 * 31 = 1182991.
     */
    @java.lang.Override
    public int hashCode() {
        int result = blockNames == null ? 0 : blockNames.hashCode();
        result = result * 31 + (access == null ? 0 : access.hashCode());
        result = result * 31 + (required == null ? 0 : required.hashCode());
        result = result * 31 + (validationData == null ? 0 : validationData.hashCode());
        result = result * 31 + (ruleId == null ? 0 : ruleId.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "AccessResultResponse(blockNames=" + blockNames + ", access=" + access + ", required=" + required
                + ", validationData=" + validationData + ", ruleId=" + ruleId + ")";
    }
}
