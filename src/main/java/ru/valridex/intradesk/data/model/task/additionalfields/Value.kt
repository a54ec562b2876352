/*
 * Holds a field value in five typed slots that match the JSON members numericvalue, boolvalue,
 * datevalue, stringvalue and liststringvalue. isEmpty and valueAsString read these slots, and
 * equality and hashing cover all five, unlike Data and Fields.
 */
package ru.valridex.intradesk.data.model.task.additionalfields

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Value(
    @Expose @SerializedName("numericvalue") var numericvalue: Double? = null,
    @Expose @SerializedName("boolvalue") var boolvalue: Boolean? = null,
    @Expose @SerializedName("datevalue") var datevalue: String? = null,
    @Expose @SerializedName("stringvalue") var stringvalue: String? = null,
    @Expose @SerializedName("liststringvalue") var liststringvalue: List<String>? = null,
) {

    /**
     * Only null counts as missing, so Value(liststringvalue = emptyList()) is not empty.
     */
    val isEmpty: Boolean
        get() = numericvalue == null
                && boolvalue == null
                && datevalue == null
                && stringvalue == null
                && liststringvalue == null

    // First non-null scalar value as text; the list value is not considered
    val valueAsString: String?
        get() {
            // The checks run in the order number, boolean, date, string, so a number wins even
            // when a string is also set. Double.toString keeps the fraction, so 5.0 becomes "5.0".
            if (numericvalue != null) return numericvalue.toString()
            if (boolvalue != null) return boolvalue.toString()
            if (datevalue != null) return datevalue
            return if (stringvalue != null) stringvalue else null
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Value

        if (numericvalue != other.numericvalue) return false
        if (boolvalue != other.boolvalue) return false
        if (datevalue != other.datevalue) return false
        if (stringvalue != other.stringvalue) return false
        if (liststringvalue != other.liststringvalue) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier hash over the same five slots equals compares, with each null counting
        // as 0, so equal values hash alike.
        var result = numericvalue?.hashCode() ?: 0
        result = 31 * result + (boolvalue?.hashCode() ?: 0)
        result = 31 * result + (datevalue?.hashCode() ?: 0)
        result = 31 * result + (stringvalue?.hashCode() ?: 0)
        result = 31 * result + (liststringvalue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Value(numericvalue=$numericvalue, boolvalue=$boolvalue, datevalue=$datevalue, stringvalue=$stringvalue, liststringvalue=$liststringvalue)"
    }
}
