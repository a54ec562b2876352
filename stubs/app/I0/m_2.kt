// Bridge: stands in for I0.m_2 of the shrunk build of Compose ui (its ZIndexModifierKt) and hands
// the member the project calls on to the real androidx.compose.ui.zIndex.
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

object m_2 {
    /** Modifier.zIndex(zIndex). */
    @JvmStatic
    fun a(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
