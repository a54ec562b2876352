/*
 * Serves as the result of a Compose DisposableEffect, so the lifecycle observer stops getting
 * events once the effect leaves composition.
 */
package app.taskdetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

public class LifecycleObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleObserver,
) : DisposableEffectResult {
    public override fun dispose() {
        this.lifecycleOwner.lifecycle.removeObserver(this.lifecycleObserver)
    }
}
