// Bridge: stands in for app.images.InformerState of the shrunk build of Compose ui (its resources moved under a
// project-looking name: PainterResources_androidKt) and hands the member the project calls on to
// the real androidx.compose.ui.res.PainterResources_androidKt.painterResource.
package app.images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class InformerState {
    private InformerState() {
    }

    /** painterResource(id). */
    public static Painter loadPainter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
