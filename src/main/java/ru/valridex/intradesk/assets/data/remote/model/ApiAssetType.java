/*
 * Describes an asset type read from JSON by Gson: an optional id, a name and a list of
 * ApiAssetFieldsDictionary entries under the key fields. The no-argument constructor goes through
 * the masked constructor with mask 7, binary 111, which nulls all three values. Equality and
 * hashing take in the whole list, so the hash of a type depends on every dictionary entry it
 * holds.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

public final class ApiAssetType {
    @SerializedName("assetTypeId")
    private final Integer assetTypeId;
    @SerializedName("name")
    private final String name;
    @SerializedName("fields")
    private final List<ApiAssetFieldsDictionary> fields;

    public ApiAssetType() {
        this(null, null, null, 7, null);
    }

    public ApiAssetType(Integer assetTypeId, String name, List<ApiAssetFieldsDictionary> fields) {
        this.assetTypeId = assetTypeId;
        this.name = name;
        this.fields = fields;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ApiAssetType(Integer assetTypeId, String name, List fields, int mask, DefaultConstructorMarker marker) {
        // The raw List parameter is passed on to the typed constructor without any check, and
        // marker is not read.
        this((mask & 1) != 0 ? null : assetTypeId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : fields);
    }

    public final Integer getAssetTypeId() {
        return this.assetTypeId;
    }

    public final List<ApiAssetFieldsDictionary> getFields() {
        return this.fields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiAssetType)) {
            return false;
        }
        ApiAssetType apiAssetType = (ApiAssetType) other;
        // assetTypeId, name and fields go through p_2.b in that order, and the first mismatch ends
        // the check.
        if (!p_2.b(this.assetTypeId, apiAssetType.assetTypeId) || !p_2.b(this.name, apiAssetType.name) || !p_2.b(this.fields, apiAssetType.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer assetTypeId = this.assetTypeId;
        // A null id or list adds 0. A non-null list contributes List.hashCode, which folds in each
        // entry's ApiAssetFieldsDictionary.hashCode in list order.
        int hash1 = (assetTypeId == null ? 0 : assetTypeId.hashCode()) * 31;
        String name = this.name;
        int hash2 = (hash1 + (name == null ? 0 : name.hashCode())) * 31;
        List<ApiAssetFieldsDictionary> fields = this.fields;
        return hash2 + (fields != null ? fields.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer assetTypeId = this.assetTypeId;
        String name = this.name;
        List<ApiAssetFieldsDictionary> fields = this.fields;
        return "ApiAssetType(assetTypeId=" + assetTypeId + ", name=" + name + ", fields=" + fields + ")";
    }
}
