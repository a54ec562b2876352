/*
 * Holds one status entry decoded from JSON: an id, a name, a UI colour code and a sort order, each
 * bound to its key for Gson and marked Expose. equals, hashCode and toString cover the same four
 * fields in order. A second constructor can substitute null for the sort order.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse {
    @Expose
    @SerializedName("id")
    private final long id;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("uiColorCode")
    private final String uiColorCode;

    /**
     * Kept as text, so ordering by it directly is lexical: "10" sorts before "9" unless the caller
     * parses it.
     */
    @Expose
    @SerializedName("sortOrder")
    private final String sortOrder;

    public StatusResponse(long id, String name, String uiColorCode, String sortOrder) {
        this.id = id;
        this.name = name;
        this.uiColorCode = uiColorCode;
        this.sortOrder = sortOrder;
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

    /**
     * Two statuses are equal only when the id and all three strings match; Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResponse)) {
            return false;
        }
        StatusResponse that = (StatusResponse) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.uiColorCode, that.uiColorCode)
                && Intrinsics.areEqual(this.sortOrder, that.sortOrder);
    }

    /**
     * Example: id 1 with the three strings null gives 1, then 31, then 961, then 29791.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.uiColorCode == null ? 0 : this.uiColorCode.hashCode());
        result = result * 31 + (this.sortOrder == null ? 0 : this.sortOrder.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String uiColorCode = this.uiColorCode;
        String sortOrder = this.sortOrder;
        StringBuilder sb = new StringBuilder("StatusResponse(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", uiColorCode=");
        sb.append(uiColorCode);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(")");
        return sb.toString();
    }

    // Default-arguments bridge: with bit 8 set in the mask, sortOrder is left null.
    public StatusResponse(long id, String name, String uiColorCode, String sortOrder, int defaultsMask, DefaultConstructorMarker marker) {
        // Delegates to the main constructor, so the substituted null is the only difference; any
        // other bits in the mask have no effect here.
        this(id, name, uiColorCode, (defaultsMask & 8) != 0 ? null : sortOrder);
    }
}
