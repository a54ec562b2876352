/*
 * Wraps the JSON "read" list, held as Object elements, so Gson can read and write it; equals,
 * hashCode and toString all derive from that one list.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

import java.util.List;

public final class AccessList {

    @SerializedName("read")
    @Expose
    private final List<Object> read;

    public AccessList(List<Object> read) {
        this.read = read;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessList)) {
            return false;
        }
        AccessList accessList = (AccessList) o;
        return Intrinsics.b(this.read, accessList.read);
    }

    /**
     * A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the two
     * cases hash differently.
     */
    public int hashCode() {
        List<Object> list = this.read;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "AccessList(read=" + this.read + ")";
    }
}
