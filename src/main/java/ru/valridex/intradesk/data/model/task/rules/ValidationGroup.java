/*
 * Holds an ordered array of Group rules joined by the lcond string, as Gson reads it. The Arrays
 * helpers compare, hash and print the array element by element, so each Group's own equals,
 * hashCode and toString decide the outcome.
 */
package ru.valridex.intradesk.data.model.task.rules;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ValidationGroup {
    @SerializedName("list")
    private final Group[] list;
    @SerializedName("lcond")
    private final String lcond;

    public ValidationGroup(Group[] list, String lcond) {
        this.list = list;
        this.lcond = lcond;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change this group.
     */
    public final Group[] getList() {
        return this.list;
    }

    public String toString() {
        return "ValidationGroup(list=" + Arrays.toString(this.list) + ", lcond=" + this.lcond + ")";
    }

    public int hashCode() {
        Group[] groups = this.list;
        int result = (groups != null ? Arrays.hashCode(groups) : 0) * 31;
        String condition = this.lcond;
        return result + (condition != null ? condition.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidationGroup) {
                ValidationGroup that = (ValidationGroup)other;
                // Both arrays must have the same length and pairwise equal Groups in the same
                // positions; two null arrays count as equal.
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
