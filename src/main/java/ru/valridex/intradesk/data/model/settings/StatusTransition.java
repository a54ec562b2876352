/*
 * Models a transition from one status to another, read from JSON by Gson, with each field tied to
 * a key through @SerializedName and @Expose. Both ends carry an id, a name and a sortOrder string,
 * and the transition has its own id. equals, hashCode and toString cover all seven fields. A
 * second constructor lets callers set any of the four strings to null through a bit mask, then
 * delegates to the main constructor.
 */
package ru.valridex.intradesk.data.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class StatusTransition {
    @SerializedName("id")
    @Expose
    private final long id;

    @SerializedName("fromId")
    @Expose
    private final long fromId;

    @SerializedName("fromName")
    @Expose
    private final String fromName;

    @SerializedName("fromSortOrder")
    @Expose
    private final String fromSortOrder;

    @SerializedName("toId")
    @Expose
    private final long toId;

    @SerializedName("toName")
    @Expose
    private final String toName;

    @SerializedName("toSortOrder")
    @Expose
    private final String toSortOrder;

    public final long getFromId() {
        return this.fromId;
    }

    public final String getFromSortOrder() {
        return this.fromSortOrder;
    }

    public final long getToId() {
        return this.toId;
    }

    public final String getToSortOrder() {
        return this.toSortOrder;
    }

    /**
     * Compares field by field: the three ids with ==, the four strings through Intrinsics.b. All
     * seven must match.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatusTransition) {
                StatusTransition other = (StatusTransition) o;
                if (this.id == other.id
                && this.fromId == other.fromId
                && Intrinsics.b(fromName, other.fromName)
                && Intrinsics.b(fromSortOrder, other.fromSortOrder)
                && this.toId == other.toId
                && Intrinsics.b(toName, other.toName)
                && Intrinsics.b(toSortOrder, other.toSortOrder)) return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null strings add 0. For id 1, fromId 2, toId 3 and all strings null, the steps give 1023,
     * then 983106, then 30476286, and finally 944764866.
     */
    public int hashCode() {
        int result = (Long.hashCode(this.id) * 31
                + Long.hashCode(this.fromId)) * 31 + (this.fromName == null ? 0 : this.fromName.hashCode());
        result = (result * 31 + (this.fromSortOrder == null ? 0 : this.fromSortOrder.hashCode())) * 31 + Long.hashCode(this.toId);
        result = result * 31 + (this.toName == null ? 0 : this.toName.hashCode());
        return result * 31 + (this.toSortOrder == null ? 0 : this.toSortOrder.hashCode());
    }

    public String toString() {
        return "StatusTransition(id=" + this.id + ", fromId=" + this.fromId + ", fromName=" + this.fromName + ", fromSortOrder=" + this.fromSortOrder + ", toId=" + this.toId + ", toName=" + this.toName + ", toSortOrder=" + this.toSortOrder + ")";
    }

    public StatusTransition(long id, long fromId, String fromName, String fromSortOrder, long toId, String toName, String toSortOrder) {
        this.id = id;
        this.fromId = fromId;
        this.fromName = fromName;
        this.fromSortOrder = fromSortOrder;
        this.toId = toId;
        this.toName = toName;
        this.toSortOrder = toSortOrder;
    }

    // Default-argument constructor: bits in mask mark parameters that fall back to null
    public StatusTransition(long id, long fromId, String fromName, String fromSortOrder, long toId, String toName, String toSortOrder, int mask, DefaultConstructorMarker marker) {
        // Bit 4 clears fromName, 8 clears fromSortOrder, 32 clears toName and 64 clears
        // toSortOrder. Bits 1, 2 and 16 have no effect, so the long ids always pass through
        // unchanged. For example, mask 36 (32 + 4) yields a transition with null fromName and
        // toName.
        this(id, fromId, (mask & 4) != 0 ? (String) null : fromName, (mask & 8) != 0 ? (String) null : fromSortOrder, toId, (mask & 32) != 0 ? (String) null : toName, (mask & 64) != 0 ? (String) null : toSortOrder);
    }
}
