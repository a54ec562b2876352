/*
 * Removes a lifecycle observer when its DisposableEffect leaves composition, so the observer does
 * not outlive the composable that registered it.
 */
package app.taskdetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

private class ObserverRemover(
  private val owner: LifecycleOwner,
  private val observer: LifecycleObserver,
) : DisposableEffectResult {
  override fun dispose() {
    owner.lifecycle.removeObserver(observer)
  }
}
