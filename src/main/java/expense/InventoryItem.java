/*
 * Holds one inventory item as an immutable value, compared field by field so equal items match in
 * sets, maps and list lookups. The constructor rejects null strings, which lets equals call equals
 * on them directly.
 */
package expense;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * An inventory item that an expense can use: its inventory type id, its own id, name, number,
 * measure unit and unit price. The strings are required non-null.
 */
public final class InventoryItem {
    private final long typeId;
    private final String id;
    private final String name;
    private final String number;
    private final String measureUnit;
    private final double price;

    public InventoryItem(long typeId, String id, String name, String number, String measureUnit, double price) {
        // Each check throws, naming the parameter, when that string is null. This is the same
        // check Kotlin callers get for non-null parameter types.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(measureUnit, "measureUnit");
        this.typeId = typeId;
        this.id = id;
        this.name = name;
        this.number = number;
        this.measureUnit = measureUnit;
        this.price = price;
    }

    public final long getTypeId() {
        return this.typeId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getMeasureUnit() {
        return this.measureUnit;
    }

    public final double getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InventoryItem)) {
            return false;
        }
        InventoryItem item = (InventoryItem) other;
        // typeId is part of equality, so the same id under two types gives two different items.
        // Double.compare treats two NaN prices as equal and 0.0 and -0.0 as different, unlike ==.
        return this.typeId == item.typeId && this.id.equals(item.id) && this.name.equals(item.name)
                && this.number.equals(item.number) && this.measureUnit.equals(item.measureUnit)
                && Double.compare(this.price, item.price) == 0;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: boxed Double hashes follow the same bit rules as Double.compare, NaN
        // and signed zeros included.
        return Objects.hash(this.typeId, this.id, this.name, this.number, this.measureUnit, this.price);
    }

    @Override
    public String toString() {
        return "InventoryItem(typeId=" + this.typeId + ", id=" + this.id + ", name=" + this.name + ", number="
                + this.number + ", measureUnit=" + this.measureUnit + ", price=" + this.price + ")";
    }
}
