// Bridge: stands in for androidx.compose.foundation.m_2 of the shrunk build of Compose foundation
// (its ScrollKt) and hands the member the project calls on to the real
// androidx.compose.foundation.verticalScroll, whose JVM name (verticalScroll$default) Java cannot
// call. The int mask marks the arguments left at their defaults (enabled = true, default fling,
// not reversed).
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

object m_2 {
    /** Modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling) with defaults. */
    @JvmStatic
    fun f(modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.verticalScroll(
            state,
            if (mask and 2 != 0) true else enabled,
            if (mask and 4 != 0) null else flingBehavior,
            if (mask and 8 != 0) false else reverseScrolling
        )
}
