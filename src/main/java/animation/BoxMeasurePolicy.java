/*
 * Lays out all children on top of each other in a box sized to the largest child, and publishes
 * that size to a StateHolder. The four intrinsic methods each answer with the largest matching
 * intrinsic value of the children, or 0 when there are none. The measure method i measures every
 * child with the same incoming constraints. It takes the largest width and the largest height
 * independently, writes the size into the holder's MutableState, and hands the placeables to
 * PlaceChildren. Which pass may write the holder's state depends on the lookaheadPlaced flag.
 */
package animation;

import A1.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

final class BoxMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead measure pass and never cleared. After that, non-lookahead passes
     * stop writing the size to the holder.
     */
    private boolean lookaheadPlaced;
    /**
     * Receives the measured box size on each pass that is allowed to write it.
     */
    private final StateHolder holder;

    public BoxMeasurePolicy(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public int a(IntrinsicMeasureScope scope, List measurables, int size) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = Integer.valueOf(((IntrinsicMeasurable) measurables.get(0)).q0(size));
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Integer value = Integer.valueOf(((IntrinsicMeasurable) measurables.get(i)).q0(size));
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public int b(IntrinsicMeasureScope scope, List measurables, int size) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = Integer.valueOf(((IntrinsicMeasurable) measurables.get(0)).T(size));
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Integer value = Integer.valueOf(((IntrinsicMeasurable) measurables.get(i)).T(size));
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public int g(IntrinsicMeasureScope scope, List measurables, int size) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = Integer.valueOf(((IntrinsicMeasurable) measurables.get(0)).W(size));
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Integer value = Integer.valueOf(((IntrinsicMeasurable) measurables.get(i)).W(size));
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public int h(IntrinsicMeasureScope scope, List measurables, int size) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = Integer.valueOf(((IntrinsicMeasurable) measurables.get(0)).s(size));
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Integer value = Integer.valueOf(((IntrinsicMeasurable) measurables.get(i)).s(size));
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public MeasureResult i(MeasureScope scope, List measurables, long constraints) {
        Object widest;
        int width;
        Object tallest;
        int height;
        List placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        // Every child gets the unchanged incoming constraints, so none is sized against another
        // child.
        for (int i5 = 0; i5 < size; i5++) {
            placeables.add(((Measurable) measurables.get(i5)).Z(constraints));
        }
        // Width and height are maximised separately, so they can come from different children:
        // children of 30 by 80 and 50 by 20 give a 50 by 80 box.
        if (placeables.isEmpty()) {
            widest = null;
        } else {
            widest = placeables.get(0);
            int maxWidth = ((Placeable) widest).P0();
            int lastIndex = CollectionsKt.getLastIndex(placeables);
            if (1 <= lastIndex) {
                int i6 = 1;
                while (true) {
                    Object candidate = placeables.get(i6);
                    int candidateWidth = ((Placeable) candidate).P0();
                    // The strict comparison keeps the earlier child when widths tie.
                    if (maxWidth < candidateWidth) {
                        widest = candidate;
                        maxWidth = candidateWidth;
                    }
                    if (i6 == lastIndex) {
                        break;
                    }
                    i6++;
                }
            }
        }
        Placeable widestPlaceable = (Placeable) widest;
        // An empty child list yields a width of 0, and likewise a height of 0 below.
        if (widestPlaceable != null) {
            width = widestPlaceable.P0();
        } else {
            width = 0;
        }
        if (placeables.isEmpty()) {
            tallest = null;
        } else {
            tallest = placeables.get(0);
            int maxHeight = ((Placeable) tallest).F0();
            int lastIndex2 = CollectionsKt.getLastIndex(placeables);
            if (1 <= lastIndex2) {
                int i7 = 1;
                while (true) {
                    Object candidate2 = placeables.get(i7);
                    int candidateHeight = ((Placeable) candidate2).F0();
                    if (maxHeight < candidateHeight) {
                        tallest = candidate2;
                        maxHeight = candidateHeight;
                    }
                    if (i7 == lastIndex2) {
                        break;
                    }
                    i7++;
                }
            }
        }
        Placeable tallestPlaceable = (Placeable) tallest;
        if (tallestPlaceable != null) {
            height = tallestPlaceable.F0();
        } else {
            height = 0;
        }
        // Once a lookahead pass has stored the size, later non-lookahead passes leave it alone.
        if (!scope.isLookingAhead()) {
            if (!this.lookaheadPlaced) {
                this.holder.getState().setValue(IntSize.b(IntSizeKt.IntSize(width, height)));
            }
        } else {
            // The flag is raised before the write, and every lookahead pass writes. So the
            // lookahead size replaces whatever size was stored before it.
            this.lookaheadPlaced = true;
            this.holder.getState().setValue(IntSize.b(IntSizeKt.IntSize(width, height)));
        }
        // Reports the computed width and height as the layout size and places the children through
        // PlaceChildren in list order.
        return MeasureScope.layout$default(scope, width, height, null, new PlaceChildren(placeables), 4, null);
    }
}
