/*
 * Request body that runs a named rule chain on an arbitrary input object, with a flag for
 * auto-filling name settings. input is typed Object, so Gson serializes it by its runtime class.
 * It has the same fields and JSON keys as TaskChangeStatusRequest, but equals checks the class, so
 * an instance of one never equals an instance of the other.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class RulesRequest {
    @Expose
    @SerializedName("autoFillNamesSettings")
    private final boolean autoFillNamesSettings;
    @Expose
    @SerializedName("chainName")
    private final String chainName;
    @Expose
    @SerializedName("input")
    private final Object input;

    public RulesRequest(String chainName, Object input, boolean autoFillNamesSettings) {
        p_2.g(chainName, "chainName");
        p_2.g(input, "input");
        this.chainName = chainName;
        this.input = input;
        this.autoFillNamesSettings = autoFillNamesSettings;
    }

    // autoFillNamesSettings defaults to true when bit 4 of the mask is set
    public RulesRequest(String chainName, Object input, boolean autoFillNamesSettings, int mask, DefaultConstructorMarker marker) {
        // Mask 4 forces the flag to true: a call passing false with mask 4 still sends true. The
        // marker argument is not read.
        this(chainName, input, (mask & 4) != 0 ? true : autoFillNamesSettings);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesRequest)) {
            return false;
        }
        RulesRequest rulesRequest = (RulesRequest) obj;
        return p_2.b(this.chainName, rulesRequest.chainName) && p_2.b(this.input, rulesRequest.input) && this.autoFillNamesSettings == rulesRequest.autoFillNamesSettings;
    }

    @Override
    public int hashCode() {
        // The hash needs chainName and input to be non-null and relies on input's own hashCode, so
        // an input type without value-based hashCode makes equal-looking requests hash apart.
        int hashCode = ((this.chainName.hashCode() * 31) + this.input.hashCode()) * 31;
        return hashCode + Boolean.hashCode(this.autoFillNamesSettings);
    }

    @Override
    public String toString() {
        String chainName = this.chainName;
        Object input = this.input;
        boolean autoFillNamesSettings = this.autoFillNamesSettings;
        return "RulesRequest(chainName=" + chainName + ", input=" + input + ", autoFillNamesSettings=" + autoFillNamesSettings + ")";
    }

    /** As Kotlin callers write it, autoFillNamesSettings left at its default (true). */
    public RulesRequest(String chainName, Object input) {
        // Passes true directly, the same value the mask constructor produces when the 4 bit is
        // set.
        this(chainName, input, true);
    }
}
