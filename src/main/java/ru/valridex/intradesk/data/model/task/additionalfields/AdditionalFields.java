/*
 * Holds a page of additional-field entries under the JSON key "data", together with a "count".
 * Both fields are nullable and can be changed in place. The no-argument constructor sends mask 3
 * through the defaulting constructor, so both fields start as null.
 */
package ru.valridex.intradesk.data.model.task.additionalfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdditionalFields {

    @SerializedName("data")
    @Expose
    private List<Data> fields;

    @SerializedName("count")
    @Expose
    private Integer count;

    public AdditionalFields() {
        // Mask 3 sets bit 1 and bit 2, so both fields default to null; the two null arguments
        // passed here are never used.
        this(null, null, 3, null);
    }

    public AdditionalFields(List<Data> fields, Integer count) {
        this.fields = fields;
        this.count = count;
    }

    // Uses the default value for every argument whose bit is set in mask
    public AdditionalFields(List fields, Integer count, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces fields with null and bit 2 replaces count with null; any other bits are
        // ignored.
        this((mask & 1) != 0 ? null : fields, (mask & 2) != 0 ? null : count);
    }

    /**
     * Returns the raw list, or null when no "data" key was read.
     */
    public final List getFields() {
        return this.fields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdditionalFields)) return false;
        AdditionalFields that = (AdditionalFields) other;
        if (!Intrinsics.areEqual(this.fields, that.fields)) return false;
        return Intrinsics.areEqual(this.count, that.count);
    }

    @Override
    public int hashCode() {
        int result = this.fields != null ? this.fields.hashCode() : 0;
        result = 31 * result + (this.count != null ? this.count.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdditionalFields("
                + "fields=" + this.fields
                + ", count=" + this.count
                + ")";
    }
}
