package access.model

// The rule models built with the named arguments the rules converters pass (the Java
// constructors take none). Each factory's parameters come in another order than its
// constructor's, so the two never clash.
private typealias AccessFieldsClass = AccessFields
private typealias MacrosClass = Macros
private typealias ToStatusClass = ToStatus

/** The access rule of some fields: level (2 read-only, 3 editable, 4 hidden) and whether they are required. */
fun AccessFields(
    access: Int,
    blockNames: List<String>?,
    required: Boolean,
    ruleId: String?,
    validationData: Any?,
): AccessFields = AccessFieldsClass(blockNames, access, required, ruleId, validationData)

/** A macro of the task card. */
fun Macros(
    name: String?,
    description: String?,
    onPanel: Boolean,
    type: Long,
    forceSaveTask: Boolean,
    forceToStatus: Long?,
    data: Map<*, *>?,
    ruleId: String?,
    sortOrder: String?,
): Macros = MacrosClass(ruleId, name, description, onPanel, type, forceSaveTask, forceToStatus, data, sortOrder)

/** A status the task may go to; its validation data is parsed later (parseValidationData). */
fun ToStatus(
    id: String,
    name: String,
    legend: String,
    data: String,
    onPanel: Boolean,
    ruleId: String,
    locationButton: LocationButton,
): ToStatus = ToStatusClass(id, name, legend, data, onPanel, ruleId, locationButton, null)
