/*
 * Holds one text in two translations from the "ru" and "en" keys. Either may be null, only the
 * "ru" text has a getter, and equality and hashing need both translations to match.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    @Expose
    @SerializedName("ru")
    private final String ruValue;
    @Expose
    @SerializedName("en")
    private final String enValue;

    public Language(String ruValue, String enValue) {
        this.ruValue = ruValue;
        this.enValue = enValue;
    }

    public final String getRuValue() {
        return ruValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Language)) {
            return false;
        }

        final Language value = (Language)other;
        if (!Intrinsics.areEqual(this.ruValue, value.ruValue)) {
            return false;
        }

        return Intrinsics.areEqual(this.enValue, value.enValue);
    }

    @Override
    public int hashCode() {
        String text = this.ruValue;
        // Example: ruValue "a" (hash 97) and enValue "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = text == null ? 0 : text.hashCode();
        result *= 31;
        text = this.enValue;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return "Language(ruValue=" + ruValue + ", enValue=" + enValue + ")";
    }
}
