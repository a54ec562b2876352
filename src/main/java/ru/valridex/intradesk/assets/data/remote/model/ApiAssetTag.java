/*
 * Gson-mapped asset tag with a primitive int id and a name, compared, hashed and printed by both
 * values.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ApiAssetTag {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;

    public ApiAssetTag(int id, String name) {
        // name is passed to p_2.g together with its parameter name before any field is assigned.
        p_2.g(name, "name");
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiAssetTag)) {
            return false;
        }
        ApiAssetTag apiAssetTag = (ApiAssetTag) other;
        if (this.id != apiAssetTag.id || !p_2.b(this.name, apiAssetTag.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so id 1 with name "a" (hash 97) gives 1*31+97 =
        // 128. name is dereferenced here without a null check.
        return (Integer.hashCode(this.id) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ApiAssetTag(id=" + this.id + ", name=" + this.name + ")";
    }
}
