/*
 * Holds a new and an old LanguageValue under "valuenew" and "valueold". Equality and hashing pass
 * down through LanguageValue to its Language, so two instances match only when each side has the
 * same id and the same two translations.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EntityLanguageValue {
    @Expose
    @SerializedName("valuenew")
    private final LanguageValue valueNew;
    @Expose
    @SerializedName("valueold")
    private final LanguageValue valueOld;

    public EntityLanguageValue(LanguageValue valueNew, LanguageValue valueOld) {
        this.valueNew = valueNew;
        this.valueOld = valueOld;
    }

    public final LanguageValue getValueNew() {
        return valueNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityLanguageValue)) {
            return false;
        }

        final EntityLanguageValue value = (EntityLanguageValue)other;
        if (!Intrinsics.areEqual(this.valueNew, value.valueNew)) {
            return false;
        }

        return Intrinsics.areEqual(this.valueOld, value.valueOld);
    }

    @Override
    public int hashCode() {
        LanguageValue languageValue = this.valueNew;
        // Multiplying inside the expression gives the same number as the separate result *= 31
        // step in the sibling classes. A null valueNew adds 0, so the hash is then just valueOld's
        // hash.
        int result = (languageValue == null ? 0 : languageValue.hashCode()) * 31;
        languageValue = this.valueOld;

        return result + (languageValue == null ? 0 : languageValue.hashCode());
    }

    @Override
    public String toString() {
        LanguageValue valueNew = this.valueNew;
        LanguageValue valueOld = this.valueOld;
        return "EntityLanguageValue(valueNew=" + valueNew + ", valueOld=" + valueOld + ")";
    }
}
