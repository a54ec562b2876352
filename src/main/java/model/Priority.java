/*
 * Holds one priority row as an immutable value with value equality. Two rows are equal, and hash
 * alike, when all five fields match, nulls included. Any field may be null.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A priority as the priority picker lists it: id, name, colour (a colour string such as "#FF9800",
 * may be null), sort order and whether it is the chosen one (null reads as not chosen).
 */
public final class Priority {
    private final Long id;
    private final String name;
    private final String color;
    /**
     * The sort order is kept as text, so any ordering by it compares strings: "10" comes before
     * "9".
     */
    private final String sortOrder;
    private final Boolean selected;

    public Priority(Long id, String name, String color, String sortOrder, Boolean selected) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.sortOrder = sortOrder;
        this.selected = selected;
    }

    /** Bit 16 of mask gives selected its default, false. */
    public Priority(Long id, String name, String color, String sortOrder, Boolean selected, int mask, DefaultConstructorMarker marker) {
        // Any other mask bit leaves the given values as they are. Only selected has a default
        // here.
        this(id, name, color, sortOrder, (mask & 16) != 0 ? Boolean.FALSE : selected);
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once, and any object that is not a Priority never is.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Priority)) {
            return false;
        }
        Priority priority = (Priority) other;
        // areEqual treats two nulls as equal. Null and FALSE for selected differ, so they make
        // unequal rows.
        return Intrinsics.areEqual(this.id, priority.id) && Intrinsics.areEqual(this.name, priority.name)
                && Intrinsics.areEqual(this.color, priority.color) && Intrinsics.areEqual(this.sortOrder, priority.sortOrder)
                && Intrinsics.areEqual(this.selected, priority.selected);
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Each step multiplies the running sum by 31 in wrapping int
        // arithmetic. For id 1 with the other fields null, the result is 1·31, then 961, 29791,
        // 923521, plus 0 = 923521.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        result = (result + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31;
        return result + (this.selected == null ? 0 : this.selected.hashCode());
    }

    @Override
    public String toString() {
        return "Priority(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", sortOrder=" + this.sortOrder + ", selected=" + this.selected + ")";
    }
}
