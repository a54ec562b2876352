package app.db.converter

import app.db.model.FieldType
import app.db.model.PriorityType

/**
 * Room type converters for the enum columns: an enum is stored under its constant name.
 */
class FieldTypeConverter {
    fun fromFieldType(type: FieldType?): String? = type?.name

    fun toFieldType(value: String?): FieldType? = value?.let { FieldType.valueOf(it) }

    fun priorityTypeToString(type: PriorityType?): String? = type?.name

    fun stringToPriorityType(value: String?): PriorityType? = value?.let { PriorityType.valueOf(it) }
}
