package ru.valridex.intradesk.common.data.model

// A task type item built with named arguments (the Java constructor takes none); with two
// parameters it never clashes with the constructor.
private typealias TaskTypeItemClass = TaskTypeItem

/** A task type of a service that search finds. */
fun TaskTypeItem(id: Long, name: String?): TaskTypeItem = TaskTypeItemClass(id, name, false)
