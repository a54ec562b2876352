package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One additional field of a user or company record: its name, its value as text and its type
 * code (4 is a date, 5 a flag; the converters show other types as plain text). A missing type
 * reads 0.
 */
public final class UserAdditionFieldsResponse {
    @SerializedName("name")
    @Expose
    private final String name;

    @SerializedName("value")
    @Expose
    private final String value;

    @SerializedName("type")
    @Expose
    private final int type;

    public UserAdditionFieldsResponse(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAdditionFieldsResponse)) {
            return false;
        }
        UserAdditionFieldsResponse field = (UserAdditionFieldsResponse) other;
        return Intrinsics.areEqual(this.name, field.name) && Intrinsics.areEqual(this.value, field.value) && this.type == field.type;
    }

    @Override
    public int hashCode() {
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        return result + this.type;
    }

    @Override
    public String toString() {
        return "UserAdditionFieldsResponse(name=" + this.name + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
