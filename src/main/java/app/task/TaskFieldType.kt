package app.task

/** The task's base fields under the name the interactor uses for them; the key is the field's alias. */
typealias TaskFieldType = TaskField

val TaskField.fieldName: String get() = key
