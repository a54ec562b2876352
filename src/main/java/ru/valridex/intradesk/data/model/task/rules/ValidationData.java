/*
 * Top level of a validation rule as Gson reads it: a type string plus a ValidationGroup, which in
 * turn holds Group elements. Equality and hashing take both fields into account and tolerate a
 * null in either.
 */
package ru.valridex.intradesk.data.model.task.rules;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationData {
    @SerializedName("type")
    private final String type;
    @SerializedName("group")
    private final ValidationGroup group;

    public ValidationData(String type, ValidationGroup group) {
        this.type = type;
        this.group = group;
    }

    public final ValidationGroup getGroup() {
        return this.group;
    }

    public String toString() {
        return "ValidationData(type=" + this.type + ", group=" + this.group + ")";
    }

    public int hashCode() {
        String typeValue = this.type;
        // With type "a" (hash 97) and a null group, the result is 97 * 31 = 3007.
        int result = (typeValue != null ? typeValue.hashCode() : 0) * 31;
        ValidationGroup groupValue = this.group;
        return result + (groupValue != null ? groupValue.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidationData) {
                ValidationData that = (ValidationData)other;
                // The group comparison descends through ValidationGroup.equals and Group.equals,
                // so whole nested rule trees are compared.
                if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.group, that.group)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
