/*
 * Gathers the typed slots a field value can fill, namely a number, a boolean, a date string, a
 * plain string and a list of strings, each under its own key and each nullable. Nothing checks how
 * many are set, so an instance can hold none, one or several. Equality and hashing take all five
 * in a fixed order, and only the number has a getter.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FieldValueType {
    /**
     * Boxed Double, so a missing number stays null and is told apart from 0.0.
     */
    @Expose
    @SerializedName("numericvalue")
    private final Double numericValue;
    @Expose
    @SerializedName("boolvalue")
    private final Boolean boolValue;
    @Expose
    @SerializedName("datevalue")
    private final String dateValue;
    @Expose
    @SerializedName("stringvalue")
    private final String stringValue;
    @Expose
    @SerializedName("liststringvalue")
    private final List<String> listStringValue;

    public FieldValueType(Double numericValue, Boolean boolValue, String dateValue, String stringValue, List<String> listStringValue) {
        this.numericValue = numericValue;
        this.boolValue = boolValue;
        this.dateValue = dateValue;
        this.stringValue = stringValue;
        this.listStringValue = listStringValue;
    }

    public final Double getNumericValue() {
        return numericValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldValueType)) {
            return false;
        }

        final FieldValueType type = (FieldValueType)other;
        // Intrinsics.areEqual calls Double.equals here, which counts NaN as equal to NaN and 0.0
        // as different from -0.0, unlike == on primitive doubles.
        if (!Intrinsics.areEqual(this.numericValue, type.numericValue)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.boolValue, type.boolValue)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.dateValue, type.dateValue)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.stringValue, type.stringValue)) {
            return false;
        }

        // List.equals matches only lists with equal elements in the same order, so the same
        // strings in a different order count as unequal.
        return Intrinsics.areEqual(this.listStringValue, type.listStringValue);
    }

    @Override
    public int hashCode() {
        Double numericValue = this.numericValue;
        int result = numericValue == null ? 0 : numericValue.hashCode();
        result *= 31;
        Boolean boolValue = this.boolValue;
        // Example: with only boolValue set to TRUE (hash 1231), the steps give (0 + 1231) * 31 =
        // 38161, then 38161 * 31 * 31 = 36672721. The null list adds 0.
        result = (result + (boolValue == null ? 0 : boolValue.hashCode())) * 31;
        String text = this.dateValue;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.stringValue;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        List<String> listStringValue = this.listStringValue;
        return result + (listStringValue == null ? 0 : listStringValue.hashCode());
    }


    @Override
    public String toString() {
        Double numericValue = this.numericValue;
        Boolean boolValue = this.boolValue;
        String dateValue = this.dateValue;
        String stringValue = this.stringValue;
        List<String> listStringValue = this.listStringValue;
        return "FieldValueType(numericValue=" + numericValue + ", boolValue=" + boolValue + ", dateValue=" + dateValue + ", stringValue=" + stringValue + ", listStringValue=" + listStringValue + ")";
    }
}
