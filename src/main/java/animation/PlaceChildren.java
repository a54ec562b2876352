/*
 * Placement callback for BoxMeasurePolicy that places each stored placeable at offset 0,0 inside
 * the given placement scope, in list order. invoke adapts it to the Function1 that the layout call
 * expects.
 */
package animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

final class PlaceChildren extends Lambda implements Function1 {
    final List $children;

    PlaceChildren(List list) {
        super(1);
        this.$children = list;
    }

    @Override
    public Object invoke(Object p1) {
        placeChildren((Placeable.PlacementScope) p1);
        return Unit.INSTANCE;
    }

    public final void placeChildren(Placeable.PlacementScope $this$layout) {
        List list = this.$children;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.h($this$layout, (Placeable) list.get(i), 0, 0, 0.0f, 4, null);
        }
    }
}
