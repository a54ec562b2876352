/*
 * Gson model of the client an asset address points to, holding a nullable integer "id" and a
 * nullable "name". The no-arg constructor nulls both through the default-argument path. equals,
 * hashCode and toString cover both fields, and only name has an accessor.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAssetClient {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public ApiAssetClient() {
        // Mask 3 has bits 1 and 2 set, so id and name both start null.
        this(null, null, 3, null);
    }

    public ApiAssetClient(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public ApiAssetClient(Integer id, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls id and bit 2 nulls name. For example, mask 2 with (5, n) gives (5, null).
        this((mask & 1) != 0 ? null : id, (mask & 2) == 0 ? name : null);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAssetClient)) {
            return false;
        }
        ApiAssetClient other = (ApiAssetClient) obj;
        // Id is compared first, then name; the first mismatch returns false.
        if (!p_2.b(this.id, other.id)) {
            return false;
        }
        if (!p_2.b(this.name, other.name)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        Integer id = this.id;
        // Computes id hash * 31 + name hash, with nulls as 0. Id 5 with no name gives 5 * 31 + 0 =
        // 155.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }
    @Override
    public String toString() {
        Integer id = this.id;
        String name = this.name;
        return "ApiAssetClient(id=" + id + ", name=" + name + ")";
    }
}
