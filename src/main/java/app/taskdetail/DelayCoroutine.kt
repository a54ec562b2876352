/*
 * Animates the scroll state to the action's position, converted with toInt, for the invalid field.
 */
package app.taskdetail

import androidx.compose.foundation.ScrollState

internal suspend fun TaskDetailFragment.delayCoroutine(
    animatable: ScrollState,
    action: FormAction.ScrollToInvalidateField
) {
    animatable.animateScrollTo(action.position.toInt())
}
