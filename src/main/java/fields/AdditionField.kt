package fields

import access.model.AccessFields

/**
 * One additional field as the card draws it (additionFieldsContent): the field model of its kind
 * ([AdditionFields], built from the task type's fields and the access rules) under the kind of
 * view that shows it. [id] is the field's alias, the key of the card's change and check sets.
 */
sealed class AdditionField(val model: AdditionFields) {
    val id: String get() = model.key
    val name: String get() = model.name
    val description: String? get() = model.description
    val access: AccessFields? get() = model.accessFields

    // The access rule that applies to the field; its isRequired marks a required field.
    val settings: AccessFields? get() = model.accessFields

    class TextField(model: AdditionFields.StringField) : AdditionField(model)
    class DateField(model: AdditionFields.DateField) : AdditionField(model)
    class BooleanField(model: AdditionFields.BooleanField) : AdditionField(model)
    class HtmlField(model: AdditionFields.AdditionField) : AdditionField(model)
    class SelectField(model: AdditionFields) : AdditionField(model)
    class CheckField(model: AdditionFields) : AdditionField(model)
    class CheckListField(model: AdditionFields.AdditionFieldState) : AdditionField(model)
    class NumberField(model: AdditionFields) : AdditionField(model)
    class FileField(model: AdditionFields.ReferenceField) : AdditionField(model)
    class MultiFileField(model: AdditionFields.FileMultiField) : AdditionField(model)

    class MultiSelectField(model: AdditionFields.MultiValueFieldRule) : AdditionField(model) {
        // The key of the dictionary values in the card's options (the field's id); its own values
        // stand in until they are loaded.
        val optionsKey: String get() = model.id.toString()
        val options: List<String>? get() = (model as AdditionFields.MultiValueFieldRule).options
    }

    class SingleSelectField(model: AdditionFields.SingleSelect) : AdditionField(model) {
        val optionsKey: String get() = model.id.toString()
        val selectedValue: String get() = (model as AdditionFields.SingleSelect).value.orEmpty()
    }

    /** An autocomplete string field with its items (none: the card keeps no such state). */
    class StringField(text: String) : AdditionField(AdditionFields.StringField("", text)) {
        val items: List<Any> = emptyList()
        val checkedCount: Int get() = 0
    }

    companion object {
        /** The view kind of a field model. */
        fun of(model: AdditionFields): AdditionField = when (model) {
            is AdditionFields.StringField -> TextField(model)
            is AdditionFields.AdditionField -> HtmlField(model)
            is AdditionFields.NumberField, is AdditionFields.Double -> NumberField(model)
            is AdditionFields.BooleanField -> BooleanField(model)
            is AdditionFields.DateField -> DateField(model)
            is AdditionFields.SingleSelect -> SingleSelectField(model)
            is AdditionFields.MultiValueFieldRule -> MultiSelectField(model)
            is AdditionFields.ReferenceField -> FileField(model)
            is AdditionFields.FileMultiField -> MultiFileField(model)
            is AdditionFields.AdditionFieldState -> CheckListField(model)
        }
    }
}
