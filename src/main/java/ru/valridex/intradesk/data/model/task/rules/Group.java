/*
 * Holds one deserialized rule node: Gson fills the six fields from the JSON keys named in the
 * annotations, and the nested ListGroup is the only field with a getter. Equality and hashing
 * cover all six fields and accept a null in any of them, so two nodes built from identical JSON
 * compare equal.
 */
package ru.valridex.intradesk.data.model.task.rules;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Group {
    @SerializedName("type")
    private final String type;
    @SerializedName("group")
    private final ListGroup group;
    @SerializedName("bname")
    private final String bname;
    @SerializedName("bcond")
    private final Integer bcond;
    /**
     * Declared as Object, so the value is kept in whatever form Gson produced, and equals then
     * relies on that object's own equals.
     */
    @SerializedName("value")
    private final Object value;
    @SerializedName("text")
    private final String text;

    public Group(String type, ListGroup group, String bname, Integer bcond, Object value, String text) {
        this.type = type;
        this.group = group;
        this.bname = bname;
        this.bcond = bcond;
        this.value = value;
        this.text = text;
    }

    public final ListGroup getGroup() {
        return this.group;
    }

    public String toString() {
        return "Group(type=" + this.type + ", group=" + this.group + ", bname=" + this.bname + ", bcond=" + this.bcond + ", value=" + this.value + ", text=" + this.text + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between them, and a null field
        // adds 0; with only type set to "a" (hash 97) and the rest null, the result is 97 times 31
        // to the fifth power, wrapping on int overflow.
        String stringField = this.type;
        int result = (stringField != null ? stringField.hashCode() : 0) * 31;
        ListGroup listGroup = this.group;
        result = (result + (listGroup != null ? listGroup.hashCode() : 0)) * 31;
        stringField = this.bname;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        Integer condition = this.bcond;
        result = (result + (condition != null ? condition.hashCode() : 0)) * 31;
        Object valueObject = this.value;
        result = (result + (valueObject != null ? valueObject.hashCode() : 0)) * 31;
        String textValue = this.text;
        return result + (textValue != null ? textValue.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Group) {
                Group that = (Group)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first argument, so fields that are null on both sides still match.
                if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.group, that.group) && Intrinsics.areEqual(this.bname, that.bname) && Intrinsics.areEqual(this.bcond, that.bcond) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.text, that.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
