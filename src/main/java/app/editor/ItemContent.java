/*
 * Draws one LazyRow cell: it takes the EditorToolAction at the cell index from items, loads its
 * icon as a painter and shows it through EditorControls.EditorIconButton. The button's click is an
 * ItemClickHandler that forwards the item's action to onClickAction, and invoke unboxes the four
 * generic arguments before calling renderItem.
 */
package app.editor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onClickAction;

    public ItemContent(List items, Function1 onClickAction) {
        super(4);
        this.items = items;
        this.onClickAction = onClickAction;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer $composer, int i2) {
        int $dirty;
        // Change slots: 4 or 2 for the scope changed or unchanged, then 32 or 16 for the index.
        if ((i2 & 6) == 0) {
            $dirty = i2 | ($composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            $dirty = i2;
        }
        if ((i2 & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Skips only when the checked bits equal 146, which needs the unchanged values 2 and 16
        // for scope and index, and the composer allows skipping.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace events bracket the cell only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        EditorToolAction item = (EditorToolAction) this.items.get(index);
        $composer.startReplaceGroup(-508513399);
        EditorControls.EditorIconButton(PainterResources_androidKt.painterResource(item.getIcon(), $composer, 0), new ItemClickHandler(this.onClickAction, item), $composer, 8);
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
