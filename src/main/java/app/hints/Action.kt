package app.hints

import access.model.Macros
import access.model.ToStatus

/**
 * One action of the task card: a status transition, a macro, or a plain card action (share,
 * labour costs, task tree, spam, AI improvement). [key] identifies the action in the button maps.
 */
sealed class Action {
    abstract val key: String
    abstract val type: ActionType

    data class StatusAction(val action: ToStatus) : Action() {
        override val key: String get() = "status_" + action.id
        override val type: ActionType get() = ActionType.STATUS
        val status: ToStatus get() = action
    }

    data class MacrosAction(val action: Macros) : Action() {
        override val key: String get() = "macros_" + action.ruleId
        override val type: ActionType get() = ActionType.MACROS
        val macros: Macros get() = action
    }

    data class SimpleAction(val title: String, override val type: ActionType) : Action() {
        override val key: String get() = type.name
    }

    data class SimpleTopAction(val title: String, override val type: ActionType) : Action() {
        override val key: String get() = type.name
    }
}
