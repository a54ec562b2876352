/*
 * Immutable record of a numeric id, a name and a type, filled from JSON through the Gson
 * annotations on its fields, where the type is accepted under either the "type" or the "field"
 * key. The accessors only read the final fields, and equals and hashCode both cover all three
 * values.
 */
package ru.valridex.intradesk.common.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Содержит:
 *  - Идентификатор,
 *  - Название,
 *  - Тип.
 */
public final class Dictionary {

    /**
     * - Числовой идентификатор.
     */
    @Expose
    @SerializedName(value = "id")
    private final long id;

    /**
     * - Название.
     */
    @Expose
    @SerializedName(value = "name")
    private final String name;

    /**
     * - Тип.
     */
    @Expose
    @SerializedName(value = "type", alternate = {"field"})
    private final String type;

    /**
     * Конструктор класса [Dictionary].
     *
     * @param id   Идентификатор.
     * @param name Название.
     * @param type Тип.
     */
    public Dictionary(long id, String name, String type) {
        // A null name or type makes construction throw before any field is assigned; id accepts
        // any long, including zero or negative values.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Dictionary(id=" + id + ", name=" + name + ", type=" + type + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, mixed with the multiplier 31, so equal instances
        // always hash alike.
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Dictionary)) {
            return false;
        }

        Dictionary dictionary = (Dictionary) o;
        // id compares as a primitive, and name and type by string equality; a different type alone
        // makes two entries unequal.
        return id == dictionary.id
                && Intrinsics.areEqual(name, dictionary.name)
                && Intrinsics.areEqual(type, dictionary.type);
    }
}
