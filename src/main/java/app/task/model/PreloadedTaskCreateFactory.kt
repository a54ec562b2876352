package app.task.model

import app.task.TaskNew

// The creation form's preloaded data built with named arguments (the Java constructor takes none);
// the rules, statuses, macros and the rest are set once the chain has answered.
private typealias PreloadedTaskCreateClass = PreloadedTaskCreate

/** The form of [task] before its rules have arrived. */
fun PreloadedTaskCreate(task: TaskNew): PreloadedTaskCreate =
    PreloadedTaskCreateClass(task, null, null, null, null, null, null, null)
