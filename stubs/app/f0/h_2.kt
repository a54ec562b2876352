// Bridge: stands in for f0.h_2 of the shrunk build of Compose foundation-layout (its ColumnScope),
// for the static weight$default member that Java cannot call on the real
// androidx.compose.foundation.layout.ColumnScope; hands it on to ColumnScope.weight. The int mask
// marks the arguments left at their defaults (fill = true).
package f0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object h_2 {
    /** ColumnScope.weight(weight, fill) on [modifier], with defaults. */
    @JvmStatic
    fun c(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
