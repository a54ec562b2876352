// Bridge: stands in for I0.ComposedModifierKt of the shrunk build of Compose ui (its
// androidx.compose.ui.ComposedModifierKt) for the member Java cannot call (the synthetic
// composed$default) and hands it on to the real Modifier.composed.
package I0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** Modifier.composed(inspectorInfo, factory); mask bit 1 leaves inspectorInfo at NoInspectorInfo. */
    @SuppressWarnings("unchecked")
    public static Modifier composed$default(Modifier modifier, Function1 inspectorInfo, Function3 factory, int mask, Object marker) {
        Function1<? super InspectorInfo, Unit> info = (mask & 1) != 0 ? InspectableValueKt.getNoInspectorInfo() : inspectorInfo;
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, info,
                (Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier>) factory);
    }
}
