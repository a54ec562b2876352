// Bridge: stands in for k1.i_2 of the shrunk build of Compose ui (androidx.compose.ui.res: its
// StringResources_androidKt) and hands each member the project calls on to the real one.
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class i_2 {
    private i_2() {
    }

    /** stringResource(id). */
    public static String a(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    /** stringResource(id, formatArgs). */
    public static String b(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }
}
