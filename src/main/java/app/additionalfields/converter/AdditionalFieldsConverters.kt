package app.additionalfields.converter

import fields.AdditionFields
import ru.valridex.intradesk.data.model.task.additionalfields.Data

/**
 * Turns the API's addition-field values (Data) into the card's model (fields.AdditionFields).
 */
object AdditionalFieldsConverters {

    /** The field of the kind its alias names, with the id, name and access Data carries; null without an alias of a known kind. */
    fun dataToDomain(data: Data): AdditionFields? {
        val alias = data.alias ?: return null
        return AdditionFields.of(alias, data.value)?.apply {
            id = data.fieldId
            name = data.name
            accessFields = data.accessFields
        }
    }

    /** Every field of a task's additional-field block that [dataToDomain] can map (TaskConverters builds the card's list with it). */
    @JvmStatic
    fun toDomainList(fields: ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields): List<AdditionFields> =
        fields.fields.orEmpty().mapNotNull { (it as? Data)?.let { data -> dataToDomain(data) } }
}
