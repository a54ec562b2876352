/*
 * Names an entity by an optional Integer id and a Language holding its translated name.
 * EntityLanguageValue uses one for each of its new and old sides, and equality and hashing compare
 * the id first, then the nested Language.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageValue {
    /**
     * Boxed Integer, unlike the int id in EntityTextValue, so an absent id stays null and hashes
     * to 0.
     */
    @Expose
    @SerializedName("id")
    private final Integer id;
    @Expose
    @SerializedName("name")
    private final Language name;

    public LanguageValue(Integer id, Language name) {
        this.id = id;
        this.name = name;
    }

    public final Language getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageValue)) {
            return false;
        }

        final LanguageValue value = (LanguageValue)other;
        if (!Intrinsics.areEqual(this.id, value.id)) {
            return false;
        }

        return Intrinsics.areEqual(this.name, value.name);
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Example: id 3 with a null name gives 3 * 31 + 0 = 93, and a null id with a null name
        // gives 0.
        int result = id == null ? 0 : id.hashCode();
        result *= 31;
        Language name = this.name;
        return result + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        Integer id = this.id;
        Language name = this.name;
        return "LanguageValue(id=" + id + ", name=" + name + ")";
    }

}
