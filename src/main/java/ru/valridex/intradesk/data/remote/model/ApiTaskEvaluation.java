/*
 * Holds one task evaluation option read from JSON by Gson, with an id, a name, a numeric value and
 * a flag saying whether a comment is required. The no-args constructor routes through the mask
 * constructor with every default set, so a bare instance has three nulls and a false flag.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiTaskEvaluation {
    /**
     * Gson reads either key, id or Id, and writes id; name and value likewise accept Text and
     * Value.
     */
    @SerializedName(
            alternate = {"Id"},
            value = "id"
    )
    private final Integer id;
    @SerializedName(
            alternate = {"Text"},
            value = "name"
    )
    private final String name;
    @SerializedName(
            alternate = {"Value"},
            value = "value"
    )
    private final Long value;
    /**
     * Only the exact key isCommentRequired is read, with no alternate.
     */
    @SerializedName(
            value = "isCommentRequired"
    )
    private final Boolean isCommentRequired;

    // All arguments take their defaults.
    public ApiTaskEvaluation() {
        // Mask 15 sets bits 1, 2, 4 and 8, so id, name and value become null and isCommentRequired
        // becomes false.
        this(null, null, null, null, 15, null);
    }

    public ApiTaskEvaluation(Integer id,
                             String name,
                             Long value,
                             Boolean isCommentRequired){
        this.id=id;
        this.name=name;
        this.value=value;
        this.isCommentRequired=isCommentRequired;
    }

    // Fills in default values for the arguments flagged in defaultsMask.
    public ApiTaskEvaluation(Integer id,
                             String name,
                             Long value,
                             Boolean isCommentRequired,
                             int defaultsMask,
                             DefaultConstructorMarker marker){
        // Each bit picks the default for one argument in order; e.g. mask 8 keeps id, name and
        // value but replaces the flag with false.
        this((defaultsMask & 1) != 0 ? null : id,
                (defaultsMask & 2) != 0 ? null : name,
                (defaultsMask & 4) != 0 ? null : value,
                (defaultsMask & 8) != 0 ? Boolean.FALSE : isCommentRequired);
    }


    public final Integer getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final Long getValue() {
        return this.value;
    }


    public final Boolean getIsCommentRequired() {
        return this.isCommentRequired;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        else if(!(o instanceof ApiTaskEvaluation)) return false;
        else {
            ApiTaskEvaluation other = (ApiTaskEvaluation)o;
            if(!Intrinsics.areEqual(this.id, other.id)) return false;
            else if(!Intrinsics.areEqual(this.name, other.name)) return false;
            else if(!Intrinsics.areEqual(this.value, other.value)) return false;
            else if(!Intrinsics.areEqual(this.isCommentRequired, other.isCommentRequired)) return false;
            else return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme over the four fields, a null counting 0: an all-null
        // instance hashes to 0, while the no-args instance gives 1237, the hash of Boolean.FALSE,
        // as only its last field is non-null.
        int result = 0;
        Integer idValue = this.id;
        int hash = (idValue != null?idValue.hashCode():0) * 31;
        String nameValue = this.name;
        hash = (hash + (nameValue != null?nameValue.hashCode():0)) * 31;
        Long numberValue = this.value;
        hash = (hash + (numberValue != null?numberValue.hashCode():0)) * 31;
        Boolean commentRequired = this.isCommentRequired;
        result = hash + (commentRequired != null?commentRequired.hashCode():0);
        return result;
    }

    @Override
    public String toString() {
        return "ApiTaskEvaluation(id=" + this.id + ", name=" + this.name + ", value=" + this.value + ", isCommentRequired=" +
                this.isCommentRequired + ")";
    }
}
