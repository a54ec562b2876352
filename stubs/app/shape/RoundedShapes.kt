// Bridge: stands in for shape.RoundedShapes of the shrunk build of Compose foundation (its
// RoundedCornerShapeKt, moved under a project-looking name) and hands the member the project
// calls on to the real androidx.compose.foundation.shape.RoundedCornerShape(percent).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
