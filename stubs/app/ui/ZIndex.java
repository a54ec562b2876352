// Bridge: stands in for ui.ZIndex of the shrunk build of Compose ui (its ZIndexModifierKt, moved
// under a project-looking name) and hands the member the project calls on to the real
// androidx.compose.ui.ZIndexModifierKt.zIndex.
package ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

public final class ZIndex {
    private ZIndex() {
    }

    /** Modifier.zIndex(zIndex). */
    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
