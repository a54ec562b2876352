// Bridge: stands in for ScrollKt of the shrunk build of Compose foundation, for the Java files
// that named it by its real class but call its members; hands each on to the real
// androidx.compose.foundation scroll functions (verticalScroll$default is out of Java's reach).
package f0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.m_2
import androidx.compose.foundation.rememberScrollState as realRememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ScrollKt {
    /** rememberScrollState(initial), under its real name. */
    @JvmStatic
    @Composable
    fun rememberScrollState(initial: Int = 0): ScrollState = realRememberScrollState(initial)

    /** Modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling) with defaults. */
    @JvmStatic
    fun f(modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, mask: Int, marker: Any?): Modifier =
        m_2.f(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker)
}
