/*
 * Draws the informer status line for a loader. The two save-complete states show a fixed message
 * in bold at size 13. Every other state shows the loader's own composeText at size 14 with the
 * bare Modifier and no color, weight or alignment arguments.
 */
package app.taskdetail

import P0.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.pointer.icon.gpsSaveCompleteColor
import androidx.compose.foundation.layout.ColumnScope as h_2
import r0.f1_2
import androidx.compose.ui.text.font.FontWeight
import z1.j_2

internal class InformerStatusContent(
    private val loaderState: LoaderState,
    ) : (h_2, Composer, Int) -> Unit {
    override fun invoke(popUpDialogInformerScope: h_2, composer: Composer, i: Int) {
        // The GPS and non-GPS save-complete branches share the modifier, size, weight and
        // alignment helpers. They differ only in the id passed to k1.i_2.a and the color:
        // gpsSaveCompleteColor here, t0_2.b.c() below.
        if (this.loaderState.loaderActionState == LoaderActionState.SAVE_COMPLETE_ON_GPS) {
            val modifier = androidx.compose.foundation.layout.q.h(Modifier, 0.0f, 1, null)
            val size = A1.w_2.e(13)
            val fontWeight = FontWeight.Bold
            val color = gpsSaveCompleteColor
            val textAlign = j_2.b.a()
            f1_2.b(k1.i_2.a(2131952350, composer, 0), modifier, color, size, null, fontWeight, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512)
        } else if (this.loaderState.loaderActionState == LoaderActionState.SAVE_COMPLETE_NOT_GPS) {
            val modifier2 = androidx.compose.foundation.layout.q.h(Modifier, 0.0f, 1, null)
            val size2 = A1.w_2.e(13)
            val fontWeight2 = FontWeight.Bold
            val color2 = t0_2.b.c()
            val textAlign2 = j_2.b.a()
            f1_2.b(k1.i_2.a(2131952349, composer, 0), modifier2, color2, size2, null, fontWeight2, null, 0L, null, j_2.h(textAlign2), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512)
        } else {
            // Any action state that is not one of the two save-complete states lands here, so a
            // newly added state shows composeText by default.
            val modifier3 = Modifier
            val size3 = A1.w_2.e(14)
            f1_2.b(this.loaderState.composeText(composer, 0), modifier3, 0L, size3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 0x1fff4)
        }
    }
}
