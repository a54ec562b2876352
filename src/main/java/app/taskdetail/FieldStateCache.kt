package app.taskdetail

import fields.AdditionFields.AdditionFieldState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Addition-field states of the open task by alias; the card writes a new map through [flow].
 */
class FieldStateCache {
    val flow = MutableStateFlow<Map<String, AdditionFieldState>>(emptyMap())
}
