/*
 * Describes a field definition read by Gson through its serialized names, with every property
 * nullable so that an absent JSON member stays null. Identity rests only on alias, as in Data, so
 * descriptions with the same alias but a different id or taskTypeId compare equal, and a set keeps
 * only one of them.
 */
package ru.valridex.intradesk.data.model.task.additionalfields

import com.google.gson.annotations.SerializedName

class Fields(
    @SerializedName("id") val id: Long?,
    @SerializedName("taskTypeId") val taskTypeId: Long?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("type") val type: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("isAdditional") val isAdditional: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("sortOrder") val sortOrder: String?,
    @SerializedName("isDefaultShow") val isDefaultShow: Boolean?
) {
    /** The field's key, its alias (the card's member rows find their fields by it). */
    val key: String? get() = alias

    // Two field descriptions are the same when their aliases match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Fields

        if (alias != other.alias) return false

        return true
    }

    override fun hashCode(): Int {
        // A null alias gives 0, so all alias-less descriptions share one hash and, by equals,
        // count as the same description.
        return alias?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Fields(id=$id, taskTypeId=$taskTypeId, alias=$alias, type=$type, name=$name, isAdditional=$isAdditional, description=$description, sortOrder=$sortOrder, isDefaultShow=$isDefaultShow)"
    }
}
