/*
 * Holds one inventory item record: type, id, name, number, measure unit and price, filled by Gson
 * from the serialized names on the private fields. Every field is nullable and defaults to null.
 * equals, hashCode and toString cover all six in constructor order, and each field has a read-only
 * getter.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiTaskInventoryItem {

    /**
     * A String here, while typeId is a Long.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("measureUnit")
    private String measureUnit;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("price")
    private Double price;

    @SerializedName("typeId")
    private Long typeId;

    public ApiTaskInventoryItem() {
        // 63 is 2^6 - 1, which sets all six mask bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public ApiTaskInventoryItem(Long typeId, String id, String name, String number, String measureUnit, Double price) {
        this.typeId = typeId;
        this.id = id;
        this.name = name;
        this.number = number;
        this.measureUnit = measureUnit;
        this.price = price;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApiTaskInventoryItem(Long typeId, String id, String name, String number, String measureUnit, Double price, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order: 1 covers typeId, 2 id, and so on up to 32 for price.
        // Every default here is null. The marker argument is never read.
        this((mask & 1) != 0 ? null : typeId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : number, (mask & 16) != 0 ? null : measureUnit, (mask & 32) != 0 ? null : price);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTaskInventoryItem)) {
            return false;
        }
        ApiTaskInventoryItem apiTaskInventoryItem = (ApiTaskInventoryItem) obj;
        // Uses null-safe comparison with no tolerance, so a price differing in the last bit makes
        // two items unequal.
        if (!Intrinsics.areEqual(this.typeId, apiTaskInventoryItem.typeId) || !Intrinsics.areEqual(this.id, apiTaskInventoryItem.id) || !Intrinsics.areEqual(this.name, apiTaskInventoryItem.name) || !Intrinsics.areEqual(this.number, apiTaskInventoryItem.number) || !Intrinsics.areEqual(this.measureUnit, apiTaskInventoryItem.measureUnit) || !Intrinsics.areEqual(this.price, apiTaskInventoryItem.price)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMeasureUnit() {
        return this.measureUnit;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Long getTypeId() {
        return this.typeId;
    }

    /**
     * Only typeId set to 1L: 1 * 31 = 31, then four more multiplications by 31 give 961, 29791,
     * 923521 and 28629151, and adding 0 for the null price returns 28629151.
     */
    public int hashCode() {
        int result = (this.typeId == null ? 0 : this.typeId.hashCode()) * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        result = (result + (this.measureUnit == null ? 0 : this.measureUnit.hashCode())) * 31;
        return result + (this.price == null ? 0 : this.price.hashCode());
    }

    public String toString() {
        return "ApiTaskInventoryItem(typeId=" + this.typeId + ", id=" + this.id + ", name=" + this.name + ", number=" + this.number + ", measureUnit=" + this.measureUnit + ", price=" + this.price + ")";
    }

}
