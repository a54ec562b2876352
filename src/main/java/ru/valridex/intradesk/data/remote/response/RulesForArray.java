/*
 * Holds a rule result whose payload arrives as one JSON string that encodes an array, and turns
 * that text into typed lists on demand. Each parse method strips the brackets, splits on commas
 * and converts the parts. Nothing is cached, so every call parses data again. Both methods return
 * null when data is null, while equals, hashCode and toString work on the raw string and the rule
 * id.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RulesForArray {
    @SerializedName("data")
    @Expose
    private final String data;
    @SerializedName("ruleId")
    @Expose
    private final String ruleId;

    public RulesForArray(String data, String ruleId) {
        this.data = data;
        this.ruleId = ruleId;
    }

    // Parses data like "[1,2,3]" (optionally quoted) into ids, skipping entries that are not numbers.
    public final List<Long> parseLongList() {
        String data = this.data;
        if (data == null) {
            return null;
        }
        // The outer quotes come off only when both ends have one, and each bracket comes off only
        // when it is present, so a bare "1,2" parses the same as "[1,2]".
        String unquoted = StringsKt.removeSurrounding(data, "\"");
        String withoutPrefix = StringsKt.removePrefix(unquoted, "[");
        String withoutSuffix = StringsKt.removeSuffix(withoutPrefix, "]");
        List<String> parts = StringsKt.split(withoutSuffix, new String[]{","}, false, 0);
        Collection<Long> ids = new ArrayList<>();
        for (String part : parts) {
            // toLongOrNull does not trim whitespace. "[1, 2]" therefore splits into "1" and " 2"
            // and yields only [1], and "[]" leaves one empty part and yields an empty list.
            Long id = StringsKt.toLongOrNull(part);
            if (id != null) {
                ids.add(id);
            }
        }
        // The gathered ids are copied into a new list before it is returned.
        return CollectionsKt.toList(ids);
    }

    // Parses data like ["a","b"] into its entries with surrounding quotes removed.
    public final List<String> parseStringList() {
        String data = this.data;
        if (data == null) {
            return null;
        }
        // Unlike parseLongList, this does not unquote the whole string first, so brackets are
        // stripped only when they are the very first and last characters.
        String withoutPrefix = StringsKt.removePrefix(data, "[");
        String withoutSuffix = StringsKt.removeSuffix(withoutPrefix, "]");
        List<String> parts = StringsKt.split(withoutSuffix, new String[]{","}, false, 0);
        // The list is presized to the part count, and split always returns at least one part, so
        // "[]" yields a single empty string rather than an empty list.
        List<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            values.add(StringsKt.removeSurrounding(part, "\""));
        }
        return values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesForArray)) {
            return false;
        }
        RulesForArray other = (RulesForArray) obj;
        if (!Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.ruleId, other.ruleId)) {
            return false;
        }
        return true;
    }

    public final String getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        String data = this.data;
        // data may be null and then adds 0, but ruleId is dereferenced directly and must be
        // non-null.
        return ((data == null ? 0 : data.hashCode()) * 31) + this.ruleId.hashCode();
    }

    @Override
    public String toString() {
        return "RulesForArray(data=" + this.data + ", ruleId=" + this.ruleId + ")";
    }
}
