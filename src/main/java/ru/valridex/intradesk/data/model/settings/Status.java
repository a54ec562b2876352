package ru.valridex.intradesk.data.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A task status as the status picker lists it: id, name, sort order and colour (a colour string
 * such as "#4CAF50", may be null). isSelected marks the current one; it takes no part in equality,
 * so a status stays equal to itself when the picker marks it.
 */
public final class Status {
    @SerializedName("id")
    @Expose
    private final long id;

    @SerializedName("name")
    @Expose
    private final String name;

    @SerializedName("sortOrder")
    @Expose
    private final String sortOrder;

    @SerializedName("color")
    @Expose
    private final String color;

    private boolean isSelected;

    public Status(long id, String name, String sortOrder, String color, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.color = color;
        this.isSelected = isSelected;
    }

    /** Bit 16 of mask gives isSelected its default, false. */
    public Status(long id, String name, String sortOrder, String color, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(id, name, sortOrder, color, (mask & 16) == 0 && isSelected);
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getColor() {
        return this.color;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Status)) {
            return false;
        }
        Status status = (Status) other;
        return this.id == status.id && Intrinsics.areEqual(this.name, status.name)
                && Intrinsics.areEqual(this.sortOrder, status.sortOrder) && Intrinsics.areEqual(this.color, status.color);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31;
        return result + (this.color == null ? 0 : this.color.hashCode());
    }

    @Override
    public String toString() {
        return "Status(id=" + this.id + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", color=" + this.color + ", isSelected=" + this.isSelected + ")";
    }
}
