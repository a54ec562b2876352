/*
 * Holds one entry of an asset's field dictionary read from JSON, with Gson mapping the keys id,
 * alias, name and newNameField onto four nullable fields. Instances are built directly or through
 * the masked constructor. The no-argument constructor passes mask 15, so every field starts null.
 * equals, hashCode and toString cover the same four fields in the same order, including id, which
 * has no getter.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAssetFieldsDictionary {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("alias")
    private final String alias;
    @SerializedName("name")
    private final String name;
    @SerializedName("newNameField")
    private final String newNameField;

    public ApiAssetFieldsDictionary() {
        // Mask 15 is binary 1111, setting bits 1, 2, 4 and 8, so all four arguments become null
        // whatever values are passed alongside it.
        this(null, null, null, null, 15, null);
    }

    public ApiAssetFieldsDictionary(Integer id, String alias, String name, String newNameField) {
        this.id = id;
        this.alias = alias;
        this.name = name;
        this.newNameField = newNameField;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ApiAssetFieldsDictionary(Integer id, String alias, String name, String newNameField, int mask, DefaultConstructorMarker marker) {
        // marker is never read and only mask decides which values survive; for example, mask 2
        // keeps id, name and newNameField and drops alias.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : alias, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : newNameField);
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNewNameField() {
        return this.newNameField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiAssetFieldsDictionary)) {
            return false;
        }
        ApiAssetFieldsDictionary apiAssetFieldsDictionary = (ApiAssetFieldsDictionary) other;
        // The fields go through p_2.b in the order id, alias, name, newNameField, and the first
        // mismatch ends the check.
        if (!p_2.b(this.id, apiAssetFieldsDictionary.id) || !p_2.b(this.alias, apiAssetFieldsDictionary.alias) || !p_2.b(this.name, apiAssetFieldsDictionary.name) || !p_2.b(this.newNameField, apiAssetFieldsDictionary.newNameField)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Each null field contributes 0 before the running total is multiplied by 31, so an
        // instance with every field null hashes to 0. The same four fields as equals are used.
        int hash1 = (id == null ? 0 : id.hashCode()) * 31;
        String alias = this.alias;
        int hash2 = (hash1 + (alias == null ? 0 : alias.hashCode())) * 31;
        String name = this.name;
        int hash3 = (hash2 + (name == null ? 0 : name.hashCode())) * 31;
        String newNameField = this.newNameField;
        return hash3 + (newNameField != null ? newNameField.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer id = this.id;
        String alias = this.alias;
        String name = this.name;
        String newNameField = this.newNameField;
        return "ApiAssetFieldsDictionary(id=" + id + ", alias=" + alias + ", name=" + name + ", newNameField=" + newNameField + ")";
    }
}
