/*
 * Gson model of one extra asset field, an "alias" string paired with a "value" string. Both are
 * final and may be null. The no-arg constructor starts both as null through the default-argument
 * path, and equality and hashing use both strings.
 */
package ru.valridex.intradesk.assets.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAssetAdditionField {
    @SerializedName("alias")
    private final String alias;
    @SerializedName("value")
    private final String value;
    /**
     * Mask 3 sets bits 1 and 2, so both alias and value come out null.
     */
    public ApiAssetAdditionField() {
        this(null, null, 3, null);
    }
    public ApiAssetAdditionField(String alias, String value) {
        this.alias = alias;
        this.value = value;
    }
    /**
     * Bit 1 nulls alias and bit 2 nulls value; any other bits are ignored. For example, mask 1
     * with (a, b) yields (null, b).
     */
    public ApiAssetAdditionField(String alias, String value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : alias, (mask & 2) == 0 ? value : null);
    }
    public final String getAlias() {
        return this.alias;
    }
    public final String getValue() {
        return this.value;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAssetAdditionField)) {
            return false;
        }
        ApiAssetAdditionField other = (ApiAssetAdditionField) obj;
        // Alias is compared first, then value; either mismatch returns false.
        if (!p_2.b(this.alias, other.alias)) {
            return false;
        }
        if (!p_2.b(this.value, other.value)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        String alias = this.alias;
        // Hashes as alias hash * 31 + value hash, with null counting as 0, so an instance with
        // both fields null hashes to 0.
        int result = alias == null ? 0 : alias.hashCode();
        String value = this.value;
        return (result * 31) + (value != null ? value.hashCode() : 0);
    }
    @Override
    public String toString() {
        String alias = this.alias;
        String value = this.value;
        return "ApiAssetAdditionField(alias=" + alias + ", value=" + value + ")";
    }
}
