// Bridge: stands in for M0.e_2 of the shrunk build of Compose ui (its draw.ClipKt) and hands the
// member on to the real androidx.compose.ui.draw.clip.
package M0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

class e_2 private constructor() {
    companion object {
        /** Modifier.clip(shape). */
        @JvmStatic
        @JvmName("a")
        fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    }
}
