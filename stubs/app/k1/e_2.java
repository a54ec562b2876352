// Bridge: stands in for k1.e_2 of the shrunk build of Compose ui (androidx.compose.ui.res: its
// PainterResources_androidKt) and hands each member the project calls on to the real one.
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** painterResource(id). */
    public static Painter c(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
