// Bridge: stands in for ModifierExtensions of the shrunk build of Compose foundation (its
// ClickableKt, clickable-XHw0xAI$default) and hands the call on to the real Modifier.clickable.
package app.ui

import androidx.compose.foundation.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ModifierExtensions {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bits of mask take the defaults. */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
        d_2.d(modifier, enabled, onClickLabel, role, onClick, mask, marker)
}
