/*
 * Shows loaderState.composeText at size 14 inside a column scope, ignoring the scope and the
 * trailing int argument.
 */
package app.taskdetail

import androidx.compose.runtime.Composer
import app.informer.LoaderState
import androidx.compose.foundation.layout.ColumnScope as h_2
import r0.f1_2

internal class PopUpInformerMessageAlt(
    private val loaderState: LoaderState,
    ) : (h_2, Composer, Int) -> Unit {
    override fun invoke(scope: h_2, composer: Composer, i: Int) {
        // composeText runs on every recomposition, so the message tracks the loader state it was
        // given.
        f1_2.b(
            loaderState.composeText(
                composer,
                0
            ), null, 0L, A1.w_2.e(14), null, null, null,
            0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 3072, 0, 0x1fff6
        )
    }
}
