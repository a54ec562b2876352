/*
 * Holds one priority entry as Gson maps it from JSON: a numeric id, a name, a color code and a
 * sort order that is kept as a string. The field annotations let Gson read either the camel-case
 * keys or the alternate keys. equals, hashCode and toString follow the Kotlin data-class pattern
 * over all four fields, so two responses with the same values compare equal and hash alike.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityResponse {
    @SerializedName("id")
    @Expose
    private final long id;
    @SerializedName("name")
    @Expose
    private final String name;
    /**
     * When reading, Gson accepts either "uiColorCode" or "color"; when writing, it uses
     * "uiColorCode".
     */
    @SerializedName(value = "uiColorCode", alternate = {"color"})
    @Expose
    private final String uiColorCode;
    /**
     * This value is kept as text, so comparing two of them orders by characters rather than by
     * number, and "10" sorts before "9".
     */
    @SerializedName(value = "sortOrder", alternate = {"sortorder"})
    @Expose
    private final String sortOrder;

    public PriorityResponse(long id, String name, String uiColorCode, String sortOrder) {
        this.id = id;
        this.name = name;
        this.uiColorCode = uiColorCode;
        this.sortOrder = sortOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriorityResponse)) {
            return false;
        }
        PriorityResponse other = (PriorityResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // missing from the JSON still compare without throwing.
        if (this.id != other.id || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.uiColorCode, other.uiColorCode) || !Intrinsics.areEqual(this.sortOrder, other.sortOrder)) {
            return false;
        }
        return true;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final String getUiColorCode() {
        return this.uiColorCode;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null field adds 0. For example,
        // id=1 with all strings null gives ((1*31+0)*31+0)*31+0 = 29791.
        int hashCode = Long.hashCode(this.id) * 31;
        String name = this.name;
        int i = 0;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String uiColorCode = this.uiColorCode;
        int hashCode3 = (hashCode2 + (uiColorCode == null ? 0 : uiColorCode.hashCode())) * 31;
        String sortOrder = this.sortOrder;
        if (sortOrder != null) {
            i = sortOrder.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String uiColorCode = this.uiColorCode;
        return "PriorityResponse(id=" + id + ", name=" + name + ", uiColorCode=" + uiColorCode + ", sortOrder=" + this.sortOrder + ")";
    }
}
