package ru.valridex.intradesk.data.remote.model

// A checklist box in the API's form built with named arguments (the Java constructor takes none);
// the parameters come in another order than the constructor's, so the two never clash.
private typealias ApiCheckBoxClass = ApiCheckBox

/** A box named [name], unchecked unless [isChecked], last changed at [updatedAt] by [updatedBy]. */
fun ApiCheckBox(
    guid: String,
    name: String?,
    updatedAt: String? = null,
    updatedBy: String? = null,
    updatedById: Int? = null,
    isChecked: Boolean? = null,
    comment: String? = null,
    files: List<ApiCheckboxFileField>? = null,
    history: List<ApiCheckBoxHistory>? = null,
): ApiCheckBox = ApiCheckBoxClass(guid, name, isChecked, updatedAt, updatedBy, updatedById, comment, files, history)
