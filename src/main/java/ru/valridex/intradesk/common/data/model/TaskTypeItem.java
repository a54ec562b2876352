/*
 * Task type whose id and name are mapped for Gson with @SerializedName and @Expose, plus an
 * isNotSearch flag that has no such annotations and can be changed after construction. equals,
 * hashCode and toString cover all three fields, so a call to setNotSearch changes the hash of an
 * item that already sits in a hash-based collection. getItemId and getItemName return the same
 * values as getId and getName.
 */
package ru.valridex.intradesk.common.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class TaskTypeItem {
    @com.google.gson.annotations.SerializedName(
            value = "id"
    )
    @com.google.gson.annotations.Expose
    private final long id;
    @com.google.gson.annotations.SerializedName(
            value = "name"
    )
    @com.google.gson.annotations.Expose
    private final String name;
    /**
     * The only mutable field, changed through setNotSearch.
     */
    private boolean isNotSearch;

    public TaskTypeItem(long id, String name, boolean isNotSearch) {
        this.id = id;
        this.name = name;
        this.isNotSearch = isNotSearch;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getItemId() {
        return this.id;
    }

    public final String getItemName() {
        return this.name;
    }

    public final boolean isNotSearch() {
        return this.isNotSearch;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TaskTypeItem)) {
                return false;
            }

            TaskTypeItem item = (TaskTypeItem)other;
            if (this.id != item.id) {
                return false;
            }

            if (!p_2.b(this.name, item.name)) {
                return false;
            }

            if (this.isNotSearch != item.isNotSearch) {
                return false;
            }
        }

        return true;
    }

    public final void setNotSearch(boolean isNotSearch) {
        this.isNotSearch = isNotSearch;
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        String name = this.name;
        // Example: id 1, a null name and isNotSearch true give (1*31 + 0)*31 + 1231 = 2192, since
        // Boolean.hashCode(true) is 1231.
        return ((idHash * 31 + (name == null ? 0 : name.hashCode())) * 31) + Boolean.hashCode(this.isNotSearch);
    }

    @Override
    public String toString() {
        return "TaskTypeItem(id=" + this.id + ", name=" + this.name + ", isNotSearch=" + this.isNotSearch + ")";
    }

    // Bit 4 of mask means isNotSearch was not given and defaults to false.
    public TaskTypeItem(long id, String name, boolean isNotSearch, int mask, DefaultConstructorMarker marker) {
        // Other bits of mask are ignored, so mask 0 keeps the flag that was passed in.
        this(id, name, (mask & 4) != 0 ? false : isNotSearch);
    }
}
