/*
 * Holds one hint record as Gson maps it from JSON, each field tied to a lowercase key by
 * @SerializedName, with a nested ApiHintAdditionalData object. Instances are immutable: the
 * constructor sets all twelve fields and rejects null for the six marked @NotNull, and only
 * getters read them back. Equality, hashing and toString cover all twelve fields in the same
 * order, so two hints are equal only when every field matches, including the nested additional
 * data.
 */
package ru.valridex.intradesk.hints.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiHint {

    @Expose
    @SerializedName(
      value = "id"
    )
    @NotNull
    private final String id;

    @Expose
    @SerializedName(
      value = "value"
    )
    @NotNull
    private final String value;

    @Expose
    @SerializedName(
      value = "name"
    )
    @NotNull
    private final String name;

    @Expose
    @SerializedName(
      value = "searchname"
    )
    @NotNull
    private final String searchName;

    /**
     * Bound to the JSON key field; the getter that returns it is getField.
     */
    @Expose
    @SerializedName(
      value = "field"
    )
    @NotNull
    private final String fielt;

    @Expose
    @SerializedName(
      value = "weight"
    )
    private final int weight;

    @Expose
    @SerializedName(
      value = "sortorder"
    )
    private final String sortOrder;

    @Expose
    @SerializedName(
      value = "additionaldata"
    )
    @NotNull
    private final ApiHintAdditionalData additionalData;

    @Expose
    @SerializedName(
      value = "updatedat"
    )
    private final String updatedAt;

    @Expose
    @SerializedName(
      value = "createdat"
    )
    private final String createdAt;

    @Expose
    @SerializedName(
      value = "isarchived"
    )
    private final boolean isArchived;

    @Expose
    @SerializedName(
      value = "_searchhighlights"
    )
    private final String searchHighlights;

    public ApiHint(@NotNull String id, @NotNull String value, @NotNull String name, @NotNull String searchName, @NotNull String fielt, int weight, String sortOrder, @NotNull ApiHintAdditionalData additionalData, String updatedAt, String createdAt, boolean isArchived, String searchHighlights) {
        // The checks run before any assignment, so a null for one of these six throws before the
        // object exists; the other string parameters pass through unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(searchName, "searchName");
        Intrinsics.checkNotNullParameter(fielt, "fielt");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        this.id = id;
        this.value = value;
        this.name = name;
        this.searchName = searchName;
        this.fielt = fielt;
        this.weight = weight;
        this.sortOrder = sortOrder;
        this.additionalData = additionalData;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.isArchived = isArchived;
        this.searchHighlights = searchHighlights;
    }

    @NotNull
    public final ApiHintAdditionalData getAdditionalData() {
        return this.additionalData;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getField() {
        return this.fielt;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final String getSearchHighlights() {
        return this.searchHighlights;
    }

    @NotNull
    public final String getSearchName() {
        return this.searchName;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final boolean isArchived() {
        return this.isArchived;
    }

    @NotNull
    public String toString() {
        // Labels the field as fielt, so log text shows that name rather than the JSON key field.
        return "ApiHint(id=" + this.id + ", value=" + this.value + ", name=" + this.name + ", searchName=" + this.searchName + ", fielt=" + this.fielt + ", weight=" + this.weight + ", sortOrder=" + this.sortOrder + ", additionalData=" + this.additionalData + ", updatedAt=" + this.updatedAt + ", createdAt=" + this.createdAt + ", isArchived=" + this.isArchived + ", searchHighlights=" + this.searchHighlights + ')';
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order;
        // Integer.hashCode(weight) is weight itself, so a weight of 3 adds 3 at this step before
        // the next multiply.
        int result = ((((this.id.hashCode() * 31 + this.value.hashCode()) * 31 + this.name.hashCode()) * 31 + this.searchName.hashCode()) * 31 + this.fielt.hashCode()) * 31 + Integer.hashCode(this.weight);
        result = result * 31 + (this.sortOrder == null ? 0 : this.sortOrder.hashCode());
        // Delegates to ApiHintAdditionalData.hashCode, keeping hashing consistent with the nested
        // comparison in equals.
        result = result * 31 + this.additionalData.hashCode();
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an archived and an
        // unarchived hint with otherwise equal fields hash differently.
        result = result * 31 + Boolean.hashCode(this.isArchived);
        return result * 31 + (this.searchHighlights == null ? 0 : this.searchHighlights.hashCode());
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, which matches the 0 hash given to null
     * fields.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiHint)) {
            return false;
        } else {
            ApiHint hint = (ApiHint)other;
            if (!Intrinsics.areEqual(this.id, hint.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, hint.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, hint.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchName, hint.searchName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fielt, hint.fielt)) {
                return false;
            } else if (this.weight != hint.weight) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortOrder, hint.sortOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.additionalData, hint.additionalData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, hint.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, hint.createdAt)) {
                return false;
            } else if (this.isArchived != hint.isArchived) {
                return false;
            } else {
                return Intrinsics.areEqual(this.searchHighlights, hint.searchHighlights);
            }
        }
    }
}
