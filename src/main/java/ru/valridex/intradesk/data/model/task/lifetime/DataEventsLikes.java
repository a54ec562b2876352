/*
 * Holds a nullable count and a nullable isSelf flag that Gson reads from JSON. equals treats two
 * null fields as equal, and hashCode maps a null field to 0. Both constructors leave null any
 * field that is not supplied.
 */
package ru.valridex.intradesk.data.model.task.lifetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataEventsLikes {
    /**
     * The JSON key is "events", not "count". Renaming the field leaves the wire format unchanged,
     * but changing the annotation breaks the mapping.
     */
    @Expose
    @SerializedName("events")
    private final Integer count;
    @Expose
    @SerializedName("isSelf")
    private final Boolean isSelf;

    public DataEventsLikes() {
        // Mask 3 sets both default bits, so both fields end up null.
        this(null, null, 3, null);
    }

    public DataEventsLikes(Integer count, Boolean isSelf) {
        this.count = count;
        this.isSelf = isSelf;
    }

    public final Integer getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        // Folds count, then isSelf, with multiplier 31 and uses 0 for a null field. For example,
        // count 2 and isSelf null give 2 * 31 + 0 = 62.
        int countHash;
        Integer num = this.count;
        int selfHash = 0;
        if (num == null) {
            countHash = 0;
        } else {
            countHash = num.hashCode();
        }
        int result = countHash * 31;
        Boolean bool = this.isSelf;
        if (bool != null) {
            selfHash = bool.hashCode();
        }
        return result + selfHash;
    }

    public final Boolean isSelf() {
        return this.isSelf;
    }

    @Override
    public String toString() {
        return "DataEventsLikes(count=" + this.count + ", isSelf=" + this.isSelf + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataEventsLikes)) {
            return false;
        }
        DataEventsLikes dataEventsLikes = (DataEventsLikes) obj;
        if (!Intrinsics.areEqual(this.count, dataEventsLikes.count)) {
            return false;
        }
        return Intrinsics.areEqual(this.isSelf, dataEventsLikes.isSelf);
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public DataEventsLikes(Integer count, Boolean isSelf, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets count to null and bit 2 sets isSelf to null. Both parameters are nullable, so
        // every default here is null.
        this((mask & 1) != 0 ? null : count, (mask & 2) != 0 ? null : isSelf);
    }
}
