/*
 * Holds a task hint as Gson maps it from JSON: a numeric id and value plus a required name, with
 * value equality over those three fields.
 */
package ru.valridex.intradesk.hints.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiTaskHint {

    @Expose
    @SerializedName(
      value = "id"
    )
    private final long id;

    @Expose
    @SerializedName(
      value = "name"
    )
    @NotNull
    private final String name;

    @Expose
    @SerializedName(
      value = "value"
    )
    private final long value;

    /**
     * Only name is checked for null; id and value are primitives and cannot be null.
     */
    public ApiTaskHint(long id, @NotNull String name, long value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final long getValue() {
        return this.value;
    }

    @NotNull
    public String toString() {
        return "ApiTaskHint(id=" + this.id + ", name=" + this.name + ", value=" + this.value + ')';
    }

    public int hashCode() {
        // Long.hashCode folds the high 32 bits onto the low ones, so small ids hash to themselves,
        // e.g. id 5 gives 5, and the result is then combined with name and value by the 31
        // multiplier.
        int result = Long.hashCode(this.id);
        return (result * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.value);
    }

    /**
     * Fields are compared in the same order as hashCode; the two longs use == and name uses string
     * equality, returning false at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiTaskHint)) {
            return false;
        } else {
            ApiTaskHint hint = (ApiTaskHint)other;
            if (this.id != hint.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, hint.name)) {
                return false;
            } else {
                return this.value == hint.value;
            }
        }
    }
}
