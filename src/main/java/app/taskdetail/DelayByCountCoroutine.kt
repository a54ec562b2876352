/*
 * Animates the scroll state to getVolume(), converted with toInt.
 */
package app.taskdetail

import androidx.compose.foundation.ScrollState

internal suspend fun TaskDetailFragment.delayByCountCoroutine(animatable: ScrollState) {
    animatable.animateScrollTo(getVolume().toInt())
}
