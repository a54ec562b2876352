package app.additionalfields.converter

import access.model.AccessFields
import access.model.RuleDescriptor

/**
 * Turns a global access rule into the access entry of the fields it governs.
 */
object AccessFieldsConverters {

    fun mapToAccessFields(rule: RuleDescriptor): AccessFields =
        AccessFields(rule.accessFields.orEmpty(), rule.access, rule.isRequired, rule.id.orEmpty(), null)
}
