/*
 * Holds a new and an old EntityTextValue from "valuenew" and "valueold", so each side is an id
 * plus a name. Either side may be null, and equality needs both sides to match by id and name.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EntityValue {
    @Expose
    @SerializedName("valuenew")
    private final EntityTextValue valueNew;
    @Expose
    @SerializedName("valueold")
    private final EntityTextValue valueOld;

    public EntityValue(EntityTextValue valueNew, EntityTextValue valueOld) {
        this.valueNew = valueNew;
        this.valueOld = valueOld;
    }

    public final EntityTextValue getValueNew() {
        return valueNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityValue)) {
            return false;
        }

        final EntityValue value = (EntityValue)other;
        if (!Intrinsics.areEqual(this.valueNew, value.valueNew)) {
            return false;
        }

        return Intrinsics.areEqual(this.valueOld, value.valueOld);
    }

    @Override
    public int hashCode() {
        EntityTextValue textValue = this.valueNew;
        // Example: a valueNew with id 1 and a null name hashes to 31, which gives 31 * 31 = 961
        // here. A null valueOld adds 0, so the result is 961.
        int result = (textValue == null ? 0 : textValue.hashCode()) * 31;
        textValue = this.valueOld;

        return result + (textValue == null ? 0 : textValue.hashCode());
    }

    @Override
    public String toString() {
        EntityTextValue valueNew = this.valueNew;
        EntityTextValue valueOld = this.valueOld;
        return "EntityValue(valueNew=" + valueNew + ", valueOld=" + valueOld + ")";
    }
}
