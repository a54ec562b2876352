// Bridge: stands in for ClickableKt of the shrunk build of Compose foundation, for the Java files
// that named it by its real class but call members Java cannot reach (clickable-XHw0xAI$default,
// clickable-O2vRcR0); hands each on to the real androidx.compose.foundation.clickable.
package f0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.d_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableKt {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with defaults. */
    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
        d_2.d(modifier, enabled, onClickLabel, role, onClick, mask, marker)

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
}
