package app.editor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import g0.c_2;

import java.util.List;

import app.images.e_2;

import app.frame.m_2;
import app.frame.p_2;

/**
 * Draws the toolbar item at index as an EditorIconButton; invoke unboxes the index and flags, so
 * both must be Numbers.
 */
public final class ItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onClickAction;

    public ItemContent(List items, Function1 onClickAction) {
        super(4);
        this.items = items;
        this.onClickAction = onClickAction;
    }

    public final void renderItem(c_2 lazyItemScope, int index, m_2 $composer, int i2) {
        int $dirty;
        // $dirty slots are lazyItemScope at mask 6 (4 or 2) and index at mask 48 (32 or 16).
        if ((i2 & 6) == 0) {
            $dirty = i2 | ($composer.T(lazyItemScope) ? 4 : 2);
        } else {
            $dirty = i2;
        }
        if ((i2 & 48) == 0) {
            $dirty |= $composer.h(index) ? 32 : 16;
        }
        // Drawing is skipped only when $dirty & 147 equals 146 and t() is true.
        if (($dirty & 147) == 146 && $composer.t()) {
            $composer.C();
            return;
        }
        // Tracing runs only when p_2.J() is true, and each S call is paired with R below.
        if (p_2.J()) {
            p_2.S(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        EditorToolAction item = (EditorToolAction) this.items.get(index);
        $composer.U(-508513399);
        EditorControls.EditorIconButton(e_2.c(item.getIcon(), $composer, 0), new ItemClickHandler(this.onClickAction, item), $composer, 8);
        $composer.J();
        if (p_2.J()) {
            p_2.R();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((c_2) obj, ((Number) obj2).intValue(), (m_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
