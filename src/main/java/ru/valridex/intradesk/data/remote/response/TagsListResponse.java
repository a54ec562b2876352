/*
 * Represents one tag entry from a tag list. It maps lowercase JSON keys such as searchname,
 * updatedat and _searchhighlights onto camel-case fields, and holds the additionaldata object as a
 * nested TagAdditionalFieldsResponse. All twelve fields are reference types, so absent keys stay
 * null, and the two timestamps stay as unparsed strings. Equality, hashing and toString cover
 * every field in declaration order and delegate to the nested object for additionalData, so two
 * entries match only if their extra data matches too.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TagsListResponse {

    @Expose
    @SerializedName("id")
    private final String id;

    @Expose
    @SerializedName("value")
    private final String value;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("searchname")
    private final String searchName;

    @Expose
    @SerializedName("field")
    private final String field;

    @Expose
    @SerializedName("weight")
    private final Integer weight;

    /**
     * Untyped, so a numeric JSON value arrives as Double and a string stays a String. Callers must
     * check the runtime type before comparing or sorting by it.
     */
    @Expose
    @SerializedName("sortorder")
    private final Object sortOrder;

    /**
     * Decoded recursively by Gson into the nested type; stays null when the key is missing or set
     * to JSON null.
     */
    @Expose
    @SerializedName("additionaldata")
    private final TagAdditionalFieldsResponse additionalData;

    /**
     * The timestamp stays as the raw string from JSON, so comparing two values here compares text,
     * not instants.
     */
    @Expose
    @SerializedName("updatedat")
    private final String updatedAt;

    @Expose
    @SerializedName("createdat")
    private final String createdAt;

    /**
     * Boxed, so null (absent) is distinct from false.
     */
    @Expose
    @SerializedName("isarchived")
    private final Boolean isArchived;

    /**
     * The leading underscore is part of the JSON key and must be kept in the SerializedName string
     * for the value to be decoded.
     */
    @Expose
    @SerializedName("_searchhighlights")
    private final Object searchHighlights;

    public TagsListResponse(String id, String value, String name, String searchName, String field, Integer weight, Object sortOrder, TagAdditionalFieldsResponse additionalData, String updatedAt, String createdAt, Boolean isArchived, Object searchHighlights) {
        this.id = id;
        this.value = value;
        this.name = name;
        this.searchName = searchName;
        this.field = field;
        this.weight = weight;
        this.sortOrder = sortOrder;
        this.additionalData = additionalData;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.isArchived = isArchived;
        this.searchHighlights = searchHighlights;
    }

    public final TagAdditionalFieldsResponse getAdditionalData() {
        return this.additionalData;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getField() {
        return this.field;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getSearchHighlights() {
        return this.searchHighlights;
    }

    public final String getSearchName() {
        return this.searchName;
    }

    public final Object getSortOrder() {
        return this.sortOrder;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getValue() {
        return this.value;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    /**
     * Returns a Boolean that may be null; using the result directly in a condition unboxes it and
     * throws NullPointerException when the key was absent.
     */
    public final Boolean isArchived() {
        return this.isArchived;
    }

    /**
     * additionalData is compared through TagAdditionalFieldsResponse.equals, so any difference in
     * the nested fields makes the two entries unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagsListResponse)) {
            return false;
        }
        TagsListResponse that = (TagsListResponse) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.value, that.value)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.searchName, that.searchName)
                && Intrinsics.areEqual(this.field, that.field)
                && Intrinsics.areEqual(this.weight, that.weight)
                && Intrinsics.areEqual(this.sortOrder, that.sortOrder)
                && Intrinsics.areEqual(this.additionalData, that.additionalData)
                && Intrinsics.areEqual(this.updatedAt, that.updatedAt)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.isArchived, that.isArchived)
                && Intrinsics.areEqual(this.searchHighlights, that.searchHighlights);
    }

    /**
     * Uses the same 31-multiplier fold as equals' field order, with 0 for null. The nested
     * additionalData contributes its own hash, so equal nested objects add equal amounts, and an
     * all-null entry hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.searchName == null ? 0 : this.searchName.hashCode());
        result = result * 31 + (this.field == null ? 0 : this.field.hashCode());
        result = result * 31 + (this.weight == null ? 0 : this.weight.hashCode());
        result = result * 31 + (this.sortOrder == null ? 0 : this.sortOrder.hashCode());
        result = result * 31 + (this.additionalData == null ? 0 : this.additionalData.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.isArchived == null ? 0 : this.isArchived.hashCode());
        result = result * 31 + (this.searchHighlights == null ? 0 : this.searchHighlights.hashCode());
        return result;
    }

    /**
     * additionalData prints through its own toString, so the output nests
     * TagAdditionalFieldsResponse(...) inside this one.
     */
    @Override
    public String toString() {
        String id = this.id;
        String value = this.value;
        String name = this.name;
        String searchName = this.searchName;
        String field = this.field;
        Integer weight = this.weight;
        Object sortOrder = this.sortOrder;
        TagAdditionalFieldsResponse additionalData = this.additionalData;
        String updatedAt = this.updatedAt;
        String createdAt = this.createdAt;
        Boolean isArchived = this.isArchived;
        Object searchHighlights = this.searchHighlights;
        StringBuilder sb = new StringBuilder("TagsListResponse(id=");
        sb.append(id);
        sb.append(", value=");
        sb.append(value);
        sb.append(", name=");
        sb.append(name);
        sb.append(", searchName=");
        sb.append(searchName);
        sb.append(", field=");
        sb.append(field);
        sb.append(", weight=");
        sb.append(weight);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(", additionalData=");
        sb.append(additionalData);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", isArchived=");
        sb.append(isArchived);
        sb.append(", searchHighlights=");
        sb.append(searchHighlights);
        sb.append(")");
        return sb.toString();
    }
}
