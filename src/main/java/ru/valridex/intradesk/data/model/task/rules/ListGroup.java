/*
 * Carries an array of JSON maps plus a combining condition string as a Gson-mapped value object.
 * Arrays.equals, Arrays.hashCode and Arrays.toString compare, hash and print the array by its map
 * elements rather than by array identity.
 */
package ru.valridex.intradesk.data.model.task.rules;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class ListGroup {
    @SerializedName("list")
    private final Map<String, Object>[] list;
    @SerializedName("lcond")
    private final String lcond;

    public ListGroup(Map<String, Object>[] list, String lcond) {
        this.list = list;
        this.lcond = lcond;
    }

    public final Map<String, Object>[] getList() {
        return this.list;
    }

    public String toString() {
        return "ListGroup(list=" + Arrays.toString(this.list) + ", lcond=" + this.lcond + ")";
    }

    public int hashCode() {
        Map[] entries = this.list;
        // A null array hashes to 0, so lcond alone decides the result in that case.
        int result = (entries != null ? Arrays.hashCode(entries) : 0) * 31;
        String condition = this.lcond;
        return result + (condition != null ? condition.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListGroup) {
                ListGroup that = (ListGroup)other;
                // Element order matters: the same maps in a different order make two groups
                // unequal.
                if (Arrays.equals(this.list, that.list) && Intrinsics.areEqual(this.lcond, that.lcond)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
