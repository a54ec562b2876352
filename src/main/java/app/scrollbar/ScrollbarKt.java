/*
 * Adds scrollbars and hover-free click handling to Compose modifiers. The horizontal and vertical
 * scrollbars each wrap a LazyListState in a composed modifier. That modifier remembers a target
 * thumb offset, an animated copy of it, and a visible-item count captured on an early draw. Each
 * draw pass draws the content first, then derives the thumb's position and length from the list's
 * layout info, writes the new target offset back to state, and paints the thumb at the animated
 * offset. The thumb's alpha animates to full while scrolling and back to an idle value. The
 * $default variants fill omitted arguments from a bitmask.
 */
package app.scrollbar;

import androidx.compose.animation.core.AnimateAsStateKt;

import f0.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.frame.SnapshotStateKt;
import androidx.compose.runtime.State;

import I0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.Role;
import A1.Dp;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.ScrollbarDefaults;

/**
 * Holds only static functions; no instance state is kept here, so all per-use state lives in the
 * composition slots each composed modifier remembers.
 */
public abstract class ScrollbarKt {

    // Clickable modifier with a remembered interaction source and no indication
    public static final Modifier clickableWithoutHover(
            Modifier $this$clickableWithoutHover,
            boolean enabled,
            String label,
            Role role,
            Function0 onClick
    ) {
        // The receiver and callback are the only required references; label and role may be null.
        Intrinsics.checkNotNullParameter($this$clickableWithoutHover, "$this$clickableWithoutHover");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Using composed defers building the clickable until the modifier is placed in a
        // composition, which is what lets the interaction source below be remembered per use site
        // rather than shared.
        return ComposedModifierKt.composed$default(
                $this$clickableWithoutHover,
                null,
                new Function3() {
                    public final Modifier invoke(
                            Modifier $this$composed,
                            Composer composer,
                            int i
                    ) {
                        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                        // Each startReplaceableGroup here is paired with an endReplaceableGroup
                        // before returning; an unbalanced pair would corrupt the composer's slot
                        // table.
                        composer.startReplaceableGroup(-1450303161);
                        composer.startReplaceableGroup(-410870813);
                        // The interaction source is created once, on the first composition when
                        // the slot is still empty, and reused on later recompositions so press
                        // state is not lost between frames.
                        Object value = composer.rememberedValue();
                        if (value == Composer.Companion.getEmpty()) {
                            value = InteractionSourceKt.MutableInteractionSource();
                            composer.updateRememberedValue(value);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) value;
                        composer.endReplaceableGroup();
                        // The null argument is the indication, so clicks run onClick without any
                        // visual press or hover feedback, while enabled, label and role pass
                        // straight through.
                        Modifier result = ClickableKt.clickable($this$composed, interactionSource, null, enabled, label, role, onClick);
                        composer.endReplaceableGroup();
                        return result;
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        // Bridges the generic Function3 entry point to the typed overload; the
                        // third argument arrives boxed as a Number.
                        return invoke((Modifier)obj, (Composer)obj2, ((Number)obj3).intValue());
                    }
                },
                1,
                null
        );
    }


    /**
     * Each set bit in mask marks an argument the caller left out: bit 1 restores enabled to true,
     * bit 2 sets label to null, bit 4 sets role to null. For example, mask 6 keeps the given
     * enabled flag but clears label and role; onClick is never defaulted.
     */
    public static Modifier clickableWithoutHover$default(
            Modifier modifier, boolean enabled, String label, Role role, Function0 onClick, int mask, Object unused
    ) {
        return clickableWithoutHover(
                modifier,
                (mask & 1) != 0 ? true : enabled,
                (mask & 2) != 0 ? null : label,
                (mask & 4) != 0 ? null : role,
                onClick
        );
    }


    /* Horizontal */

    public static final Modifier horizontalScrollBar(
            Modifier $this$horizontalScrollBar, LazyListState state, float thickness, float idleAlpha
    ) {
        Intrinsics.checkNotNullParameter($this$horizontalScrollBar, "$this$horizontalScrollBar");
        Intrinsics.checkNotNullParameter(state, "state");
        // Wrapping in composed gives every use site its own remembered offset, item count and
        // animations, so two lists sharing this modifier chain do not share thumb state.
        return ComposedModifierKt.composed$default(
                $this$horizontalScrollBar,
                null,
                new Function3() {

                    // Unwraps an animated float State; the value arrives as a boxed Number.
                    private static final float readFloatState(State<Float> state) {
                        return ((Number) state.getValue()).floatValue();
                    }

                    // Reads the animated offset State and converts the stored object back into the
                    // packed long form drawRect expects.
                    private static final long readOffset(State<Offset> state) {
                        return ScrollbarBridge.unbox(state.getValue());
                    }

                    // Runs on every draw pass. It reads the live layout info, stores a new target
                    // offset into $offset, and paints using $offsetState$delegate, the animated
                    // value that trails that target. Nothing is painted while no item is visible.
                    private static final Unit drawHorizontalScrollBar(
                            LazyListState $state, MutableState $visibleItems, MutableState $offset, float thickness, State $offsetState$delegate, State $alpha$delegate, ContentDrawScope $this$drawWithContent
                    ) {
                        Intrinsics.checkNotNullParameter($state, "$state");
                        Intrinsics.checkNotNullParameter($visibleItems, "$visibleItems");
                        Intrinsics.checkNotNullParameter($offset, "$offset");
                        Intrinsics.checkNotNullParameter($offsetState$delegate, "$offsetState$delegate");
                        Intrinsics.checkNotNullParameter($alpha$delegate, "$alpha$delegate");
                        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                        // Content is drawn before the thumb so the thumb always paints on top of
                        // the list items.
                        $this$drawWithContent.drawContent();
                        // firstOrNull yields null for an empty visible list, which makes the whole
                        // paint step below be skipped.
                        LazyListItemInfo first = (LazyListItemInfo) CollectionsKt.firstOrNull((List) $state.getLayoutInfo().getVisibleItemsInfo());
                        Integer integer = null;
                        if (first != null) {
                            integer = first.getIndex();
                        }
                        // The visible count is captured only while it is still 0 and items are
                        // visible, so it is fixed at the first non-empty frame and never updated
                        // afterwards. The thumb length therefore stays constant even if later
                        // frames show more or fewer items.
                        if (((Number) $visibleItems.getValue()).intValue() == 0 && !((Collection) $state.getLayoutInfo().getVisibleItemsInfo()).isEmpty()) {
                            $visibleItems.setValue($state.getLayoutInfo().getVisibleItemsInfo().size());
                        }
                        // Without a first visible index there is no position to map, so empty
                        // lists draw only their content.
                        if (integer != null) {
                            int totalItems = $state.getLayoutInfo().getTotalItemsCount();
                            int size = $state.getLayoutInfo().getVisibleItemsInfo().size();
                            boolean isLastItemVisible = false;
                            // Every item counts as visible when the total item count equals the
                            // number of visible items, e.g. 4 of 4.
                            if (totalItems == size) {
                                isLastItemVisible = true;
                            }
                            // Sums the main-axis sizes of the visible items so the check below can
                            // tell whether they all fit inside the viewport width.
                            int i = 0;
                            for (LazyListItemInfo it : $state.getLayoutInfo().getVisibleItemsInfo()) {
                                i += it.getSize();
                            }
                            boolean fitsViewport = i <= ScrollbarBridge.viewportWidth($state.getLayoutInfo());
                            // The thumb is hidden only when all items are on screen and they fit;
                            // a list that shows every item but overflows the viewport keeps its
                            // thumb.
                            boolean hide = isLastItemVisible && fitsViewport;
                            // Each item gets an equal share of the drawn width. For example, a
                            // width of 300 px with 30 items gives 10 px per item.
                            float itemSize = ScrollbarBridge.width(ScrollbarBridge.size($this$drawWithContent)) / ((float) $state.getLayoutInfo().getTotalItemsCount());
                            // The thumb starts at the first visible index times that share: index
                            // 5 with 10 px per item gives x = 50.
                            float offsetValue = ((float) integer.intValue()) * itemSize;
                            // Thumb length uses the count captured on the first non-empty frame,
                            // so 6 visible items at 10 px each gives a 60 px thumb.
                            float sizeValue = ((float) ((Number) $visibleItems.getValue()).floatValue()) * itemSize;
                            // The y coordinate is the height minus the thickness in pixels, which
                            // pins the thumb to the bottom edge. Writing this state during draw is
                            // what moves the animation target read by the composable below.
                            $offset.setValue(ScrollbarBridge.box(OffsetKt.Offset(offsetValue, ScrollbarBridge.height(ScrollbarBridge.size($this$drawWithContent)) - ScrollbarBridge.toPx($this$drawWithContent, thickness))));
                            // Paints at the animated offset rather than the just-computed one, so
                            // the thumb glides toward its target. Alpha drops to 0 when hidden,
                            // otherwise it follows the scroll-driven animation.
                            ScrollbarBridge.drawRect$default($this$drawWithContent, ScrollbarDefaults.brush(), readOffset($offsetState$delegate), SizeKt.Size(sizeValue, ScrollbarBridge.toPx($this$drawWithContent, thickness)), hide ? 0.0f : readFloatState($alpha$delegate), null, null, 0, 112, null);
                        }
                        return Unit.INSTANCE;
                    }

                    // Builds the per-composition state in a fixed order: alpha animation, target
                    // offset, animated offset, visible count, draw lambda. The slot table is
                    // positional, so the same calls must run in the same order on every
                    // recomposition.
                    public final Modifier horizontalScrollBarModifier(
                            Modifier $this$composed,
                            Composer composer,
                            int i
                    ) {
                        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                        composer.startReplaceableGroup(1503271985);
                        // Alpha animates toward 1 while the list is scrolling and toward idleAlpha
                        // once it stops, so the thumb fades rather than blinks.
                        State alphaState = AnimateAsStateKt.animateFloatAsState(state.isScrollInProgress() ? 1.0f : idleAlpha, null, 0.0f, null, null, composer, 0, 30);
                        composer.startReplaceableGroup(1375131732);
                        Object value = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        // The target offset starts at the zero offset and is created only on first
                        // composition; afterwards only the draw lambda changes it.
                        if (value == companion.getEmpty()) {
                            value = SnapshotStateKt.mutableStateOf$default(ScrollbarBridge.box(ScrollbarBridge.zeroOffset()), null, 2, null);
                            composer.updateRememberedValue(value);
                        }
                        MutableState offset = (MutableState) value;
                        composer.endReplaceableGroup();
                        // Reading offset here makes this composition depend on it. Each draw-time
                        // write therefore recomposes this modifier and retargets the offset
                        // animation.
                        State offsetState = ScrollbarBridge.animateOffsetAsState(ScrollbarBridge.unbox(offset.getValue()), null, null, null, composer, 0, 14);
                        composer.startReplaceableGroup(1375136230);
                        Object value1 = composer.rememberedValue();
                        if (value1 == companion.getEmpty()) {
                            // Starts at 0, which the draw function treats as "not yet captured".
                            value1 = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                            composer.updateRememberedValue(value1);
                        }
                        MutableState visibleItems = (MutableState) value1;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1375139144);
                        // Uses non-short-circuit | so every changed call runs each time; each call
                        // records its value in the slot table, and skipping one would shift later
                        // slots.
                        boolean changed = composer.changed(state) | composer.changed(thickness) | composer.changed(offsetState) | composer.changed(alphaState);
                        LazyListState state1 = state;
                        MutableState offset1 = offset;
                        float thickness1 = thickness;
                        Object value2 = composer.rememberedValue();
                        if (changed || value2 == companion.getEmpty()) {
                            // The lambda captures local copies of the parameters and remembered
                            // states, so the modifier keeps one stable function until one of the
                            // four keyed values changes.
                            Function1 drawer = drawScope -> drawHorizontalScrollBar(state1, visibleItems, offset1, thickness1, offsetState, alphaState, (ContentDrawScope) drawScope);
                            composer.updateRememberedValue(drawer);
                            value2 = drawer;
                        }
                        Function1 drawer1 = (Function1) value2;
                        composer.endReplaceableGroup();
                        // drawWithContent hands control of content drawing to the lambda, which is
                        // why the draw function must call drawContent itself.
                        Modifier drawBehind = DrawModifierKt.drawWithContent($this$composed, drawer1);
                        composer.endReplaceableGroup();
                        return drawBehind;
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        // Adapts the untyped Function3 call to the typed builder, unboxing the
                        // integer argument.
                        return horizontalScrollBarModifier(
                                (Modifier)obj,
                                (Composer)obj2,
                                ((Number)obj3).intValue()
                        );
                    }
                },
                1,
                null
        );
    }

    /**
     * Bit 2 of mask marks an omitted thickness, replaced with Dp.constructor(3), and bit 4 an
     * omitted idleAlpha, replaced with 0.4f. Bit 1 belongs to state, which is required and never
     * defaulted.
     */
    public static Modifier horizontalScrollBar$default(
            Modifier modifier, LazyListState state, float thickness, float idleAlpha, int mask, Object unused
    ) {
        return horizontalScrollBar(
                modifier,
                state,
                (mask & 2) != 0 ? Dp.constructor(3) : thickness,
                (mask & 4) != 0 ? 0.4f : idleAlpha
        );
    }



    /* Vertical */

    public static final Modifier verticalScrollBar(
            Modifier $this$verticalScrollBar, LazyListState state, float thickness, float idleAlpha
    ) {
        Intrinsics.checkNotNullParameter($this$verticalScrollBar, "$this$verticalScrollBar");
        Intrinsics.checkNotNullParameter(state, "state");
        // Mirrors the horizontal builder but maps indices onto the height and pins the thumb to
        // the right edge.
        return ComposedModifierKt.composed$default(
                $this$verticalScrollBar,
                null,
                new Function3() {

                    private static final float readFloatState(State<Float> state) {
                        return ((Number) state.getValue()).floatValue();
                    }

                    private static final long readOffset(State<Offset> state) {
                        return ScrollbarBridge.unbox(state.getValue());
                    }

                    // Same draw flow as the horizontal variant, except it needs both the first and
                    // second visible items. It positions the thumb from a chosen index rather than
                    // always the first one.
                    private static final Unit drawVerticalScrollBar(
                            LazyListState $state, MutableState $visibleItems, MutableState $offset, float thickness, State $offsetState$delegate, State $alpha$delegate, ContentDrawScope $this$drawWithContent
                    ) {
                        Intrinsics.checkNotNullParameter($state, "$state");
                        Intrinsics.checkNotNullParameter($visibleItems, "$visibleItems");
                        Intrinsics.checkNotNullParameter($offset, "$offset");
                        Intrinsics.checkNotNullParameter($offsetState$delegate, "$offsetState$delegate");
                        Intrinsics.checkNotNullParameter($alpha$delegate, "$alpha$delegate");
                        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                        // Content is drawn first so the thumb overlays the list.
                        $this$drawWithContent.drawContent();
                        LazyListItemInfo first = (LazyListItemInfo) CollectionsKt.firstOrNull((List) $state.getLayoutInfo().getVisibleItemsInfo());
                        Integer firstIndex = null;
                        if (first != null) {
                            firstIndex = first.getIndex();
                        }
                        // getOrNull returns null when fewer than two items are visible, and that
                        // blocks the paint step below.
                        LazyListItemInfo second = (LazyListItemInfo) CollectionsKt.getOrNull($state.getLayoutInfo().getVisibleItemsInfo(), 1);
                        Integer secondIndex = null;
                        if (second != null) {
                            secondIndex = second.getIndex();
                        }
                        // The count is captured only on a frame whose second visible item has
                        // index 1, which happens when the list is at its start. A list first shown
                        // already scrolled keeps a count of 0 and draws a zero-length thumb until
                        // it is scrolled back to that position.
                        if (((Number) $visibleItems.getValue()).intValue() == 0 && secondIndex != null && secondIndex.intValue() == 1 && !((Collection) $state.getLayoutInfo().getVisibleItemsInfo()).isEmpty()) {
                            $visibleItems.setValue($state.getLayoutInfo().getVisibleItemsInfo().size());
                        }
                        // Skips painting unless at least two items are visible.
                        if (!(firstIndex == null || secondIndex == null)) {
                            boolean isLastItemVisible = false;
                            if ($state.getLayoutInfo().getTotalItemsCount() == $state.getLayoutInfo().getVisibleItemsInfo().size()) {
                                isLastItemVisible = true;
                            }
                            int i = 0;
                            for (LazyListItemInfo it : $state.getLayoutInfo().getVisibleItemsInfo()) {
                                i += it.getSize();
                            }
                            boolean fitsViewport = i <= ScrollbarBridge.viewportHeight($state.getLayoutInfo());
                            // When the first two visible indices are consecutive, the first index
                            // is used; otherwise the second is. For example, 4 and 5 give 4, while
                            // 4 and 7 give 7.
                            int lastIndex = (firstIndex.intValue() + 1 != secondIndex.intValue() ? secondIndex : firstIndex).intValue();
                            boolean hide = isLastItemVisible && fitsViewport;
                            // Each item gets an equal share of the height: 600 px across 60 items
                            // gives 10 px per item.
                            float itemSize = ScrollbarBridge.height(ScrollbarBridge.size($this$drawWithContent)) / ((float) $state.getLayoutInfo().getTotalItemsCount());
                            float sizeValue = ((float) ((Number) $visibleItems.getValue()).floatValue()) * itemSize;
                            // The x coordinate is the width minus the thickness in pixels, which
                            // places the thumb on the right edge; the y coordinate is the chosen
                            // index times the item share, so index 4 at 10 px gives y = 40.
                            $offset.setValue(ScrollbarBridge.box(OffsetKt.Offset(ScrollbarBridge.width(ScrollbarBridge.size($this$drawWithContent)) - ScrollbarBridge.toPx($this$drawWithContent, thickness), ((float) lastIndex) * itemSize)));
                            // The thumb is thickness wide and visibleItems times itemSize tall. It
                            // is painted at the animated offset, with alpha 0 when all items are
                            // visible and fit the viewport height.
                            ScrollbarBridge.drawRect$default($this$drawWithContent, ScrollbarDefaults.brush(), readOffset($offsetState$delegate), SizeKt.Size(ScrollbarBridge.toPx($this$drawWithContent, thickness), sizeValue), hide ? 0.0f : readFloatState($alpha$delegate), null, null, 0, 112, null);
                        }
                        return Unit.INSTANCE;
                    }

                    public final Modifier verticalScrollBarModifier(
                            Modifier $this$composed,
                            Composer composer,
                            int i
                    ) {
                        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                        composer.startReplaceableGroup(587584579);
                        // Alpha is full while the list scrolls and eases to idleAlpha once it
                        // stops.
                        State alphaState = AnimateAsStateKt.animateFloatAsState(state.isScrollInProgress() ? 1.0f : idleAlpha, null, 0.0f, null, null, composer, 0, 30);
                        composer.startReplaceableGroup(-1507282558);
                        Object value = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (value == companion.getEmpty()) {
                            value = SnapshotStateKt.mutableStateOf$default(ScrollbarBridge.box(ScrollbarBridge.zeroOffset()), null, 2, null);
                            composer.updateRememberedValue(value);
                        }
                        MutableState offset = (MutableState) value;
                        composer.endReplaceableGroup();
                        // Reading the target during composition ties this scope to the draw-time
                        // writes, so each new target restarts the offset animation.
                        State offsetState = ScrollbarBridge.animateOffsetAsState(ScrollbarBridge.unbox(offset.getValue()), null, null, null, composer, 0, 14);
                        composer.startReplaceableGroup(-1507278060);
                        Object value1 = composer.rememberedValue();
                        if (value1 == companion.getEmpty()) {
                            value1 = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                            composer.updateRememberedValue(value1);
                        }
                        MutableState visibleItems = (MutableState) value1;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(-1507274663);
                        // Every changed call must run to keep the slot positions aligned; hence |
                        // rather than ||.
                        boolean changed = composer.changed(state) | composer.changed(thickness) | composer.changed(offsetState) | composer.changed(alphaState);
                        LazyListState state1 = state;
                        MutableState offset1 = offset;
                        float thickness1 = thickness;
                        Object value2 = composer.rememberedValue();
                        if (changed || value2 == companion.getEmpty()) {
                            // Rebuilt only when the list state, thickness or one of the two
                            // animated states changes. The remembered offset and visible count are
                            // the same objects across recompositions and need no key.
                            Function1 drawer = drawScope -> drawVerticalScrollBar(state1, visibleItems, offset1, thickness1, offsetState, alphaState, (ContentDrawScope) drawScope);
                            composer.updateRememberedValue(drawer);
                            value2 = drawer;
                        }
                        Function1 drawer1 = (Function1) value2;
                        composer.endReplaceableGroup();
                        Modifier drawBehind = DrawModifierKt.drawWithContent($this$composed, drawer1);
                        composer.endReplaceableGroup();
                        return drawBehind;
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        return verticalScrollBarModifier(
                                (Modifier)obj,
                                (Composer)obj2,
                                ((Number)obj3).intValue()
                        );
                    }
                },
                1,
                null
        );
    }

    public static Modifier verticalScrollBar$default(
            Modifier modifier, LazyListState state, float thickness, float idleAlpha, int mask, Object unused
    ) {
        // Applies the same bitmask rules as the horizontal variant: bit 2 defaults thickness, bit
        // 4 defaults idleAlpha to 0.4f.
        return verticalScrollBar(
                modifier,
                state,
                (mask & 2) != 0 ? Dp.constructor(3) : thickness,
                (mask & 4) != 0 ? 0.4f : idleAlpha
        );
    }

}
