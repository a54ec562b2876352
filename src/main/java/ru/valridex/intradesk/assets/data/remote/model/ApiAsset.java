/*
 * Gson model of an asset record with thirteen fields: id, name, description, archive flag, address
 * and type ids, a nested ApiAssetAddress, tag and extra-field lists, and created and updated audit
 * strings. Every field is a boxed or reference type, so any JSON key may be missing and stay null.
 * The no-arg constructor sends an all-ones mask through the Kotlin default-argument constructor,
 * so every field starts as null. equals, hashCode and toString each walk all thirteen fields in
 * the same order.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

public final class ApiAsset {
    /**
     * Every field except assetTypeId is non-final; assetTypeId is the only final one.
     */
    @SerializedName("assetAddress")
    private ApiAssetAddress assetAddress;
    @SerializedName("assetAddressId")
    private Integer assetAddressId;
    @SerializedName("assetTypeId")
    private final Integer assetTypeId;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("description")
    private String description;
    /**
     * Each entry is an ApiAssetAdditionField holding an alias string and a value string.
     */
    @SerializedName("fields")
    private List<ApiAssetAdditionField> fields;
    @SerializedName("id")
    private Long id;
    @SerializedName("isArchived")
    private Boolean isArchived;
    @SerializedName("name")
    private String name;
    @SerializedName("tags")
    private List<ApiAssetTag> tags;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("updatedBy")
    private String updatedBy;

    /**
     * 8191 is 2^13 - 1, thirteen one-bits, so each of the thirteen mask tests in the constructor
     * below picks null.
     */
    public ApiAsset() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    public ApiAsset(Long id, String name, String description, Boolean isArchived, Integer assetAddressId, Integer assetTypeId, ApiAssetAddress assetAddress, List<ApiAssetTag> tags, List<ApiAssetAdditionField> fields, String createdAt, String createdBy, String updatedAt, String updatedBy) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isArchived = isArchived;
        this.assetAddressId = assetAddressId;
        this.assetTypeId = assetTypeId;
        this.assetAddress = assetAddress;
        this.tags = tags;
        this.fields = fields;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    /**
     * Kotlin default-argument constructor; a set bit means null and a clear bit passes the
     * argument through. The bit values are 1 id, 2 name, 4 description, 8 isArchived, 16
     * assetAddressId, 32 assetTypeId, 64 assetAddress, 128 tags, 256 fields, 512 createdAt, 1024
     * createdBy, 2048 updatedAt and 4096 updatedBy. Mask 6 is 2 | 4, which keeps id and nulls name
     * and description.
     */
    public ApiAsset(Long id, String name, String description, Boolean isArchived, Integer assetAddressId, Integer assetTypeId, ApiAssetAddress assetAddress, List tags, List fields, String createdAt, String createdBy, String updatedAt, String updatedBy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : isArchived, (mask & 16) != 0 ? null : assetAddressId, (mask & 32) != 0 ? null : assetTypeId, (mask & 64) != 0 ? null : assetAddress, (mask & 128) != 0 ? null : tags, (mask & 256) != 0 ? null : fields, (mask & 512) != 0 ? null : createdAt, (mask & 1024) != 0 ? null : createdBy, (mask & 2048) != 0 ? null : updatedAt, (mask & 4096) == 0 ? updatedBy : null);
    }
    public final ApiAssetAddress getAssetAddress() {
        return this.assetAddress;
    }
    public final Integer getAssetTypeId() {
        return this.assetTypeId;
    }
    public final String getDescription() {
        return this.description;
    }
    /**
     * Returns the stored list reference itself as a raw List. Element typing is left to the
     * caller, and changes to the list show up in this asset.
     */
    public final List getFields() {
        return this.fields;
    }
    public final Long getId() {
        return this.id;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAsset)) {
            return false;
        }
        ApiAsset other = (ApiAsset) obj;
        if (!p_2.b(this.id, other.id)) {
            return false;
        }
        if (!p_2.b(this.name, other.name)) {
            return false;
        }
        if (!p_2.b(this.description, other.description)) {
            return false;
        }
        if (!p_2.b(this.isArchived, other.isArchived)) {
            return false;
        }
        if (!p_2.b(this.assetAddressId, other.assetAddressId)) {
            return false;
        }
        if (!p_2.b(this.assetTypeId, other.assetTypeId)) {
            return false;
        }
        if (!p_2.b(this.assetAddress, other.assetAddress)) {
            return false;
        }
        if (!p_2.b(this.tags, other.tags)) {
            return false;
        }
        if (!p_2.b(this.fields, other.fields)) {
            return false;
        }
        if (!p_2.b(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!p_2.b(this.createdBy, other.createdBy)) {
            return false;
        }
        if (!p_2.b(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!p_2.b(this.updatedBy, other.updatedBy)) {
            return false;
        }
        return true;
    }
    public final String getName() {
        return this.name;
    }
    public final List getTags() {
        return this.tags;
    }
    public final Boolean getIsArchived() {
        return this.isArchived;
    }
    @Override
    public int hashCode() {
        Long id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int result2 = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int result3 = (result2 + (description == null ? 0 : description.hashCode())) * 31;
        Boolean isArchived = this.isArchived;
        int result4 = (result3 + (isArchived == null ? 0 : isArchived.hashCode())) * 31;
        Integer assetAddressId = this.assetAddressId;
        int result5 = (result4 + (assetAddressId == null ? 0 : assetAddressId.hashCode())) * 31;
        Integer assetTypeId = this.assetTypeId;
        int result6 = (result5 + (assetTypeId == null ? 0 : assetTypeId.hashCode())) * 31;
        ApiAssetAddress assetAddress = this.assetAddress;
        // The nested address adds its own hashCode. That in turn folds in its client, so a change
        // deep in the address changes this asset's hash.
        int result7 = (result6 + (assetAddress == null ? 0 : assetAddress.hashCode())) * 31;
        List<ApiAssetTag> tags = this.tags;
        int result8 = (result7 + (tags == null ? 0 : tags.hashCode())) * 31;
        List<ApiAssetAdditionField> fields = this.fields;
        int result9 = (result8 + (fields == null ? 0 : fields.hashCode())) * 31;
        String createdAt = this.createdAt;
        int result10 = (result9 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String createdBy = this.createdBy;
        int result11 = (result10 + (createdBy == null ? 0 : createdBy.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int result12 = (result11 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        return result12 + (updatedBy != null ? updatedBy.hashCode() : 0);
    }
    @Override
    public String toString() {
        Long id = this.id;
        String name = this.name;
        String description = this.description;
        Boolean isArchived = this.isArchived;
        Integer assetAddressId = this.assetAddressId;
        Integer assetTypeId = this.assetTypeId;
        ApiAssetAddress assetAddress = this.assetAddress;
        List<ApiAssetTag> tags = this.tags;
        List<ApiAssetAdditionField> fields = this.fields;
        String createdAt = this.createdAt;
        String createdBy = this.createdBy;
        String updatedAt = this.updatedAt;
        String updatedBy = this.updatedBy;
        // Nested address, tags and fields appear through their own toString, so the address prints
        // as its full ApiAssetAddress(...) form.
        return "ApiAsset(id=" + id + ", name=" + name + ", description=" + description + ", isArchived=" + isArchived + ", assetAddressId=" + assetAddressId + ", assetTypeId=" + assetTypeId + ", assetAddress=" + assetAddress + ", tags=" + tags + ", fields=" + fields + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ")";
    }
}
