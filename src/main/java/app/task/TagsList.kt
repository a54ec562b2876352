/*
 * Models one selectable tag from the server, with optional metadata and a mutable isSelect flag
 * for the picker. Its chip colours are fixed theme constants, and its identity for equality and
 * hashing is the value and name pair.
 */
package app.task

import androidx.compose.ui.graphics.Color
import theme.IconBackgroundColor
import theme.PrimaryColor

class TagsList(
    val id: String,
    val value: String,
    val name: String,
    val searchName: String? = null,
    val field: String? = null,
    val weight: Int? = null,
    val sortOrder: Any? = null,
    val additionalData: TagAdditionalFields? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val isArchived: Boolean? = false,
    val searchHighlights: Any? = null,
    var isSelect:Boolean = false
) {

    /** The colour of the tag's chip in the tag picker; the server sends tags without colours. */
    @get:JvmName("getColor")
    val color: Color get() = IconBackgroundColor

    /** The colour of the tag's name on its chip. */
    @get:JvmName("getTextColor")
    val textColor: Color get() = PrimaryColor

    /**
     * Only value and name are compared, so two tags with different ids but the same value and name
     * are equal. Flipping isSelect or any other field does not change equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagsList

        if (value != other.value) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal tags in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    /**
     * Lists every constructor field, including isSelect and the ones that equals ignores.
     */
    override fun toString(): String {
        return "TagsList(id=$id, value=$value, name=$name, searchName=$searchName, field=$field, weight=$weight, sortOrder=$sortOrder, additionalData=$additionalData, updatedAt=$updatedAt, createdAt=$createdAt, isArchived=$isArchived, searchHighlights=$searchHighlights, isSelect=$isSelect)"
    }

}
