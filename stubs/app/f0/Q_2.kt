// Bridge: stands in for f0.Q_2 of the shrunk build of Compose foundation-layout (its RowScope),
// for the static weight$default member that Java cannot call on the real
// androidx.compose.foundation.layout.RowScope; hands it on to RowScope.weight. The int mask marks
// the arguments left at their defaults (fill = true).
package f0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object Q_2 {
    /** RowScope.weight(weight, fill) on [modifier], with defaults. */
    @JvmStatic
    fun b(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
