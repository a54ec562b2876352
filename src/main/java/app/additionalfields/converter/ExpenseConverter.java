/*
 * Converts an ApiTaskInventoryItem into an InventoryItem through the shared INSTANCE, logging and
 * returning null instead of throwing when a required value is missing.
 */
package app.additionalfields.converter;

import app.AppLogger;

import expense.InventoryItem;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.data.remote.model.ApiTaskInventoryItem;

public final class ExpenseConverter {
    public static final ExpenseConverter INSTANCE = new ExpenseConverter();

    private ExpenseConverter() {
    }

    public final InventoryItem toExpenseInventoryItem(ApiTaskInventoryItem apiTaskInventoryItem) {
        // This null check on the argument sits outside the try, so a null argument still throws.
        Intrinsics.checkNotNullParameter(apiTaskInventoryItem, "apiTaskInventoryItem");
        try {
            // typeId, id, name and number are required; a null among them throws and the catch
            // yields null.
            long longValue = apiTaskInventoryItem.getTypeId().longValue();
            String id = apiTaskInventoryItem.getId();
            Intrinsics.checkNotNull(id);
            String name = apiTaskInventoryItem.getName();
            Intrinsics.checkNotNull(name);
            String number = apiTaskInventoryItem.getNumber();
            Intrinsics.checkNotNull(number);
            String measureUnit = apiTaskInventoryItem.getMeasureUnit();
            // measureUnit falls back to an empty string and price to 0.0, so items without them
            // still convert.
            if (measureUnit == null) {
                measureUnit = "";
            }
            Double price = apiTaskInventoryItem.getPrice();
            return new InventoryItem(longValue, id, name, number, measureUnit, price != null ? price.doubleValue() : 0.0d);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ExpenseConverter", "apiInventoryItemsToDomain for " + this + " exception: " + e.getMessage());
            return null;
        }
    }
}
