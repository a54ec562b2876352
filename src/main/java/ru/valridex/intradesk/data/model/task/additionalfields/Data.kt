/*
 * Holds one additional field of a task. Only alias and value carry Gson @Expose, while the other
 * properties are set locally. Equality and hashing use alias alone, so two instances with the same
 * alias but different values are equal and collapse into one entry in a set or map key.
 */
package ru.valridex.intradesk.data.model.task.additionalfields

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import access.model.AccessFields

import ru.valridex.intradesk.common.data.model.FileField

data class Data(
    @Expose @SerializedName("alias") var alias: String? = null,
    @Expose @SerializedName("value") var value: Value? = null,
    var accessFields: AccessFields? = null,
    var fieldId: Long? = null,
    var resultValue: Value? = null,
    private var fileField: FileField? = null,
    var name: String = "",
) {

    // Two fields are the same field when their aliases match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Data

        if (alias != other.alias) return false

        return true
    }

    override fun hashCode(): Int {
        // A null alias hashes to 0. This matches equals, which treats two null aliases as equal.
        return alias?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(alias=$alias, value=$value, accessFields=$accessFields, fieldId=$fieldId, resultValue=$resultValue, fileField=$fileField, name=$name)"
    }

}
