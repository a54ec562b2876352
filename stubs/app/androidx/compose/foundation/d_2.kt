// Bridge: stands in for androidx.compose.foundation.d_2 of the shrunk build of Compose foundation
// (its ClickableKt) and hands the member the project calls on to the real
// androidx.compose.foundation.clickable, whose JVM name (clickable-XHw0xAI$default) Java cannot
// call. The int mask marks the arguments left at their defaults (enabled = true, no label, no
// role).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object d_2 {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with defaults. */
    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick
        )
}
