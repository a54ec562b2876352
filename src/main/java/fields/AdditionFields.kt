package fields

import access.model.AccessFields
import app.additionalfields.converter.toApiCheckBox
import app.additionalfields.converter.toCheckBox
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import ru.valridex.intradesk.data.model.task.additionalfields.Value
import ru.valridex.intradesk.data.remote.model.ApiCheckBox

/**
 * One addition (custom) field of a task as the card shows and edits it: its alias [key], the
 * field settings (id, name, description), the access rule that applies to it, and its value in
 * the form of its kind (see [FieldType]). The card, the permission parser and the data preparer
 * share this model.
 */
sealed class AdditionFields(val key: String) {
    val alias: String get() = key
    var id: Long? = null
    var name: String = ""
    var description: String = ""

    // The access rule of the field (access 2 read-only, 3 editable, 4 hidden); the card reads it
    // under each of these names.
    var accessFields: AccessFields? = null
    val access: AccessFields? get() = accessFields
    val permission: AccessFields? get() = accessFields
    val rule: AccessFields? get() = accessFields

    abstract val value: Any?

    /** The value in the API's form. */
    abstract fun toValue(): Value

    override fun toString(): String = "${javaClass.simpleName}(key=$key, id=$id, value=$value)"

    /** String and text fields. */
    class StringField(key: String, var text: String?) : AdditionFields(key) {
        override val value: String? get() = text
        override fun toValue() = Value(stringvalue = text)
    }

    /** HTML field: [value] is the HTML source. */
    class AdditionField(key: String, override var value: String?) : AdditionFields(key) {
        override fun toValue() = Value(stringvalue = value)
    }

    class NumberField(key: String, override var value: Long?) : AdditionFields(key) {
        override fun toValue() = Value(numericvalue = value?.toDouble())
    }

    class Double(key: String, override var value: kotlin.Double?) : AdditionFields(key) {
        override fun toValue() = Value(numericvalue = value)
    }

    class BooleanField(key: String, override var value: Boolean?) : AdditionFields(key) {
        override fun toValue() = Value(boolvalue = value)
    }

    /** Date or date-time field; [value] is the server's ISO text. */
    class DateField(key: String, override var value: String?, val withTime: Boolean) : AdditionFields(key) {
        // The text shown: dd.MM.yyyy, with HH:mm for date-time fields.
        val dateValue: String? get() = value?.let { formatDate(it, withTime) }
        val displayValue: String? get() = dateValue
        override fun toValue() = Value(datevalue = value)
    }

    /** A field that picks from a list; [items] are its options once they are loaded. */
    sealed class ListField(key: String) : AdditionFields(key) {
        var items: List<String>? = null
    }

    class SingleSelect(key: String, override var value: String?) : ListField(key) {
        override fun toValue() = Value(stringvalue = value)
    }

    class MultiValueFieldRule(key: String, var values: List<String>?) : ListField(key) {
        override val value: List<String>? get() = values
        val options: List<String>? get() = items ?: values
        override fun toValue() = Value(liststringvalue = values)
    }

    /** Single-file field: [value] is its file (id, name and type) as the text [fileText] makes. */
    class ReferenceField(key: String, override var value: String?) : AdditionFields(key) {
        override fun toValue() = Value(stringvalue = value)
    }

    class FileMultiField(key: String, var files: MutableList<FileField>?) : AdditionFields(key) {
        override val value: List<FileField>? get() = files
        override fun toValue() = Value(liststringvalue = files?.map { fileText(it) })
    }

    /** Check-list field and its boxes. */
    class AdditionFieldState(key: String, var checkBoxes: List<CheckBox>) : AdditionFields(key) {
        override val value: List<CheckBox> get() = checkBoxes
        val items: List<CheckBox> get() = checkBoxes

        /** The same field (settings and rule kept) with other boxes. */
        fun withItems(items: List<CheckBox>): AdditionFieldState = AdditionFieldState(key, items).also {
            it.id = id
            it.name = name
            it.description = description
            it.accessFields = accessFields
        }

        /** The same field with the boxes among [values]. */
        fun withValues(values: List<Any>): AdditionFieldState = withItems(values.filterIsInstance<CheckBox>())

        /** The boxes as the field's pending change. */
        fun toFields(): List<CheckBox> = checkBoxes
        // The boxes in the API's form, as JSON text (the form the backend keeps a check list in).
        override fun toValue() = Value(stringvalue = Gson().newBuilder().disableHtmlEscaping().create()
            .toJson(checkBoxes.mapNotNull { it.toApiCheckBox() }, object : TypeToken<List<ApiCheckBox>>() {}.type))
    }

    companion object {
        /**
         * Builds the field of the kind its alias names from the API value; null for an alias of
         * no known kind.
         */
        fun of(alias: String, value: Value?): AdditionFields? = when (FieldType.fromAlias(alias)) {
            FieldType.STRING, FieldType.TEXT -> StringField(alias, value?.stringvalue)
            FieldType.HTML -> AdditionField(alias, value?.stringvalue)
            FieldType.NUMBER -> NumberField(alias, value?.numericvalue?.toLong())
            FieldType.DOUBLE -> Double(alias, value?.numericvalue)
            FieldType.BOOLEAN -> BooleanField(alias, value?.boolvalue)
            FieldType.DATE_TIME -> DateField(alias, value?.datevalue, true)
            FieldType.DATE -> DateField(alias, value?.datevalue, false)
            FieldType.SINGLE_SELECT -> SingleSelect(alias, value?.stringvalue)
            FieldType.MULTI_SELECT -> MultiValueFieldRule(alias, value?.liststringvalue)
            FieldType.FILE -> ReferenceField(alias, value?.stringvalue)
            FieldType.FILES_LIST -> FileMultiField(alias, value?.liststringvalue?.map { fileOf(it) }?.toMutableList())
            FieldType.CHECK_LIST -> AdditionFieldState(alias, parseCheckBoxes(value?.stringvalue))
            null -> null
        }

        /** A file of a file field as its value holds it (the file's JSON). */
        fun fileText(file: FileField): String = Gson().toJson(file)

        /** The file a file field's value names: its JSON, or a bare text as the file's id and name. */
        fun fileOf(text: String): FileField = runCatching { Gson().fromJson(text, FileField::class.java) }.getOrNull()
            ?: FileField(text, text, null, null, null, null, null, false, null)

        private fun parseCheckBoxes(json: String?): List<CheckBox> = try {
            json?.let { Gson().fromJson<List<ApiCheckBox>>(it, object : TypeToken<List<ApiCheckBox>>() {}.type) }.orEmpty()
                .map { box -> box.toCheckBox { app.hints.DateFormatter.INSTANCE.formatIsoDateTime(it) } }
        } catch (e: Exception) {
            emptyList()
        }

        private fun formatDate(iso: String, withTime: Boolean): String {
            // A stored instant ("2027-04-01T06:00:00Z", UTC) reads in the device's zone, as the card's other dates.
            with(app.hints.DateFormatter.INSTANCE) { if (withTime) formatIsoDateTime(iso) else formatIsoDate(iso) }.let { if (it.isNotEmpty()) return it }
            // Text it can't read, such as "2024-05-17": its digits, "17.05.2024"; text of another shape is shown as is.
            val m = Regex("""^(\d{4})-(\d{2})-(\d{2})(?:[T ](\d{2}):(\d{2}))?""").find(iso) ?: return iso
            val (y, mo, d, h, mi) = m.destructured
            val date = "$d.$mo.$y"
            return if (withTime && h.isNotEmpty()) "$date $h:$mi" else date
        }
    }
}
