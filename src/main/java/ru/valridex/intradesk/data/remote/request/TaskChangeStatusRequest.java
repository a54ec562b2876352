/*
 * Body that changes a task status by naming a rule chain and passing an input object, plus the
 * auto-fill flag. Its fields, keys and p_2.g checks match RulesRequest field for field, but equals
 * tests instanceof TaskChangeStatusRequest, so the two types never compare equal. Unlike
 * RulesRequest it has no two-argument constructor, so Java callers must pass the flag or use the
 * mask constructor.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class TaskChangeStatusRequest {
    @Expose
    @SerializedName("autoFillNamesSettings")
    private final boolean autoFillNamesSettings;
    @Expose
    @SerializedName("chainName")
    private final String chainName;
    /**
     * Gson writes input using its runtime class, so a Map or a bean serializes as a JSON object
     * under "input".
     */
    @Expose
    @SerializedName("input")
    private final Object input;

    public TaskChangeStatusRequest(String chainName, Object input, boolean autoFillNamesSettings) {
        p_2.g(chainName, "chainName");
        p_2.g(input, "input");
        this.chainName = chainName;
        this.input = input;
        this.autoFillNamesSettings = autoFillNamesSettings;
    }

    // autoFillNamesSettings defaults to true when bit 4 of the mask is set
    public TaskChangeStatusRequest(String chainName, Object input, boolean autoFillNamesSettings, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given flag passes through unchanged; any mask with the 4 bit set, such
        // as 6, yields true.
        this(chainName, input, (mask & 4) != 0 ? true : autoFillNamesSettings);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskChangeStatusRequest)) {
            return false;
        }
        TaskChangeStatusRequest taskChangeStatusRequest = (TaskChangeStatusRequest) obj;
        return p_2.b(this.chainName, taskChangeStatusRequest.chainName) && p_2.b(this.input, taskChangeStatusRequest.input) && this.autoFillNamesSettings == taskChangeStatusRequest.autoFillNamesSettings;
    }

    @Override
    public int hashCode() {
        // With chainName and input fixed, the flag alone moves the hash by 6 (1237 for false
        // against 1231 for true), because it is added last with no further multiply.
        int hashCode = ((this.chainName.hashCode() * 31) + this.input.hashCode()) * 31;
        return hashCode + Boolean.hashCode(this.autoFillNamesSettings);
    }

    @Override
    public String toString() {
        String chainName = this.chainName;
        Object input = this.input;
        boolean autoFillNamesSettings = this.autoFillNamesSettings;
        return "TaskChangeStatusRequest(chainName=" + chainName + ", input=" + input + ", autoFillNamesSettings=" + autoFillNamesSettings + ")";
    }
}
