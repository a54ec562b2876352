/*
 * Draws one row of the criticality list for a given index; it is the item content given to the
 * lazy column. It reads the priority at that index, uses its id as text and its name as the label,
 * and marks the row selected when its id equals the held selection's id. The row is a DropDownItem
 * whose click goes to the held onSelect handler.
 */
package app.criticality;

import kotlin.Unit;

import app.editor.DropDownItemComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import ru.valridex.intradesk.data.model.settings.CriticalityPriority;

public final class CriticalityItemContent extends Lambda implements Function4 {
    final List items;
    final CriticalityPriority selectedPriority;
    final Function1 onSelect;

    public CriticalityItemContent(List list, CriticalityPriority criticalityPriority, Function1 function1) {
        super(4);
        this.items = list;
        this.selectedPriority = criticalityPriority;
        this.onSelect = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope $this$items, int index, Composer composer, int $changed) {
        boolean selected = false;
        // Change flags for the scope and the index are added only when the caller left them
        // undetermined. The row is skipped when the flags show no change and the composer is
        // skipping.
        int i = ($changed & 6) == 0 ? ($changed | (composer.changed($this$items) ? 4 : 2)) : $changed;
        if (($changed & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        if ((i & 147) != 146 || !composer.getSkipping()) {
            // Trace events are written only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            CriticalityPriority criticalityPriority = (CriticalityPriority) this.items.get(index);
            composer.startReplaceGroup(445682068);
            String name = criticalityPriority.getName();
            String str = String.valueOf(criticalityPriority.getId());
            CriticalityPriority criticalityPriority2 = this.selectedPriority;
            // Rows are matched by id, not by identity. With a selection of id 3 and rows with ids
            // 1, 2 and 3, only the third row is selected. A null selection marks no row.
            if (criticalityPriority2 != null && criticalityPriority.getId() == criticalityPriority2.getId()) {
                selected = true;
            }
            DropDownItemComposables.DropDownItem(criticalityPriority, str, name, false, selected, this.onSelect, null, null, composer, 0, 200);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
