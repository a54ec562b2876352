/*
 * Gson model of an asset address with twelve fields: id, address text, description, latitude and
 * longitude, archive flag, clientId, the nested ApiAssetClient, and created and updated audit
 * strings. All fields are boxed or reference types, so absent keys stay null. The no-arg
 * constructor nulls every field through the default-argument path. Only address, client and
 * clientId have accessors. equals, hashCode and toString cover all twelve fields in declaration
 * order.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAssetAddress {
    @SerializedName("address")
    private String address;
    @SerializedName("client")
    private ApiAssetClient client;
    @SerializedName("clientId")
    private Integer clientId;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("isArchived")
    private Boolean isArchived;
    /**
     * Coordinates are boxed Double, so a missing key is null rather than 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("updatedBy")
    private String updatedBy;

    /**
     * 4095 is 2^12 - 1, twelve one-bits, so each of the twelve mask tests selects null.
     */
    public ApiAssetAddress() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public ApiAssetAddress(Integer id, String address, String description, Double latitude, Double longitude, Boolean isArchived, Integer clientId, ApiAssetClient client, String createdAt, String createdBy, String updatedAt, String updatedBy) {
        this.id = id;
        this.address = address;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isArchived = isArchived;
        this.clientId = clientId;
        this.client = client;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    /**
     * A set bit nulls its argument: 1 id, 2 address, 4 description, 8 latitude, 16 longitude, 32
     * isArchived, 64 clientId, 128 client, 256 createdAt, 512 createdBy, 1024 updatedAt, 2048
     * updatedBy. Mask 24 is 8 | 16, which drops both coordinates and keeps everything else.
     */
    public ApiAssetAddress(Integer id, String address, String description, Double latitude, Double longitude, Boolean isArchived, Integer clientId, ApiAssetClient client, String createdAt, String createdBy, String updatedAt, String updatedBy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : latitude, (mask & 16) != 0 ? null : longitude, (mask & 32) != 0 ? null : isArchived, (mask & 64) != 0 ? null : clientId, (mask & 128) != 0 ? null : client, (mask & 256) != 0 ? null : createdAt, (mask & 512) != 0 ? null : createdBy, (mask & 1024) != 0 ? null : updatedAt, (mask & 2048) == 0 ? updatedBy : null);
    }
    public final String getAddress() {
        return this.address;
    }
    public final ApiAssetClient getClient() {
        return this.client;
    }
    public final Integer getClientId() {
        return this.clientId;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAssetAddress)) {
            return false;
        }
        ApiAssetAddress other = (ApiAssetAddress) obj;
        if (!p_2.b(this.id, other.id)) {
            return false;
        }
        if (!p_2.b(this.address, other.address)) {
            return false;
        }
        if (!p_2.b(this.description, other.description)) {
            return false;
        }
        if (!p_2.b(this.latitude, other.latitude)) {
            return false;
        }
        if (!p_2.b(this.longitude, other.longitude)) {
            return false;
        }
        if (!p_2.b(this.isArchived, other.isArchived)) {
            return false;
        }
        if (!p_2.b(this.clientId, other.clientId)) {
            return false;
        }
        if (!p_2.b(this.client, other.client)) {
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
    @Override
    public int hashCode() {
        // Accumulates as (running + field hash) * 31 for each field, with null as 0, and adds
        // updatedBy last without multiplying. With only updatedBy non-null, the result equals
        // updatedBy's hash.
        Integer id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String address = this.address;
        int result2 = (result + (address == null ? 0 : address.hashCode())) * 31;
        String description = this.description;
        int result3 = (result2 + (description == null ? 0 : description.hashCode())) * 31;
        Double latitude = this.latitude;
        int result4 = (result3 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int result5 = (result4 + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Boolean isArchived = this.isArchived;
        int result6 = (result5 + (isArchived == null ? 0 : isArchived.hashCode())) * 31;
        Integer clientId = this.clientId;
        int result7 = (result6 + (clientId == null ? 0 : clientId.hashCode())) * 31;
        ApiAssetClient client = this.client;
        // The client adds ApiAssetClient.hashCode, which depends on the client's id and name, so
        // two addresses with different clients usually hash apart.
        int result8 = (result7 + (client == null ? 0 : client.hashCode())) * 31;
        String createdAt = this.createdAt;
        int result9 = (result8 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String createdBy = this.createdBy;
        int result10 = (result9 + (createdBy == null ? 0 : createdBy.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int result11 = (result10 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        return result11 + (updatedBy != null ? updatedBy.hashCode() : 0);
    }
    @Override
    public String toString() {
        Integer id = this.id;
        String address = this.address;
        String description = this.description;
        Double latitude = this.latitude;
        Double longitude = this.longitude;
        Boolean isArchived = this.isArchived;
        Integer clientId = this.clientId;
        ApiAssetClient client = this.client;
        String createdAt = this.createdAt;
        String createdBy = this.createdBy;
        String updatedAt = this.updatedAt;
        String updatedBy = this.updatedBy;
        // The client prints in its own ApiAssetClient(id=..., name=...) form inside this text.
        return "ApiAssetAddress(id=" + id + ", address=" + address + ", description=" + description + ", latitude=" + latitude + ", longitude=" + longitude + ", isArchived=" + isArchived + ", clientId=" + clientId + ", client=" + client + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ")";
    }
}
