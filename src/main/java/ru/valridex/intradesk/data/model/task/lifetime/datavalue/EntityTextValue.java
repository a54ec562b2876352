/*
 * Holds an id and a name from the "id" and "name" keys, and EntityValue uses one for each of its
 * new and old sides.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EntityTextValue {
    /**
     * A primitive int, so it can never be null and is compared by value with !=.
     */
    @Expose
    @SerializedName("id")
    private final int id;
    @Expose
    @SerializedName("name")
    private final String name;

    public EntityTextValue(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityTextValue)) {
            return false;
        }

        final EntityTextValue value = (EntityTextValue)other;
        if (this.id != value.id) {
            return false;
        }

        return Intrinsics.areEqual(this.name, value.name);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so id 5 with a null name hashes to 5 * 31 + 0 =
        // 155.
        int result = Integer.hashCode(this.id);
        String name = this.name;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EntityTextValue(id=" + this.id + ", name=" + this.name + ")" ;
    }
}
