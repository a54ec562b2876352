// Bridge: stands in for k1.b_2 of the shrunk build of Compose ui (androidx.compose.ui.res: its
// ColorResources_androidKt) and hands each member the project calls on to the real one.
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /** colorResource(id): the colour as its packed long. */
    public static long a(int id, Composer composer, int changed) {
        return ColorResources_androidKt.colorResource(id, composer, changed);
    }
}
