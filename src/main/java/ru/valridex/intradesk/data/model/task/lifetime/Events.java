/*
 * Holds one page of event history read from JSON: the array of entries under "data" and the
 * "count" value sent with it. count is stored as given and is never checked against data.length.
 * hashCode and toString go through java.util.Arrays, so both reflect the array's elements.
 */
package ru.valridex.intradesk.data.model.task.lifetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Events {
    @Expose
    @SerializedName("data")
    private final EventData[] data;
    @Expose
    @SerializedName("count")
    private final int count;

    public Events(EventData[] data, int count) {
        // Rejects a null array but accepts an empty one. The array is stored as passed, so later
        // changes to its elements show through getData.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.count = count;
    }

    public final EventData[] getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.data) * 31) + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "Events(data=" + Arrays.toString(this.data) + ", count=" + this.count + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Events)) {
            return false;
        }
        Events events = (Events) obj;
        if (!Intrinsics.areEqual(this.data, events.data)) {
            return false;
        }
        return this.count == events.count;
    }
}
