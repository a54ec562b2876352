/*
 * Row renderer for a lazy list of task evaluations. For the item at a given index it reads the
 * evaluation from the captured list and checks whether it matches the captured selection state. It
 * then draws the item through DropDownItemComposables.renderIdentifiedItem, followed by a divider
 * line. Taps go to the captured onClick callback.
 */
package app.taskdetail;

import app.editor.DropDownItemComposables;
import app.editor.SeparatorLine;
import app.task.TaskEvaluation;
import app.theme.AppColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * items, selectionState and onClick are fixed at construction, so a changed list, selection or
 * callback needs a new instance.
 */
public final class HistoryItemContent extends Lambda implements Function4 {
    final List items;
    final SelectionState selectionState;
    final Function1 onClick;

    public HistoryItemContent(List items, SelectionState selectionState, Function1 onClick) {
        super(4);
        this.items = items;
        this.selectionState = selectionState;
        this.onClick = onClick;
    }

    public final void Content(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        int $dirty;
        boolean z;
        // Record which arguments changed so the item can be skipped when nothing did
        if (($changed & 6) == 0) {
            // When bits 1–3 of $changed are 0, the caller did not say whether the scope changed.
            // The composer is asked, and 4 (changed) or 2 (same) is recorded.
            $dirty = $changed | ($composer.changed($this$itemsIndexed) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The same applies to index in bits 4–6: 32 means changed and 16 means unchanged.
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7. With $changed 128 and nothing changed, $dirty is 128|2|16
        // = 146 and the row may skip. If index changed, $dirty is 128|2|32 = 162, which masks to
        // 130, so the row is drawn.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // index must lie within items, or List.get throws IndexOutOfBoundsException. An element
        // that is not a TaskEvaluation fails the cast.
        TaskEvaluation evaluation = (TaskEvaluation) this.items.get(index);
        // This group must be closed by the endReplaceGroup below on every path, so no early return
        // belongs between the two calls.
        $composer.startReplaceGroup(-1814234009);
        String desc = evaluation.toLabel();
        SelectionState selectionState = this.selectionState;
        // Only a SelectionChosen state can mark a row, by comparing its inner value with the
        // evaluation's value. Any other state leaves every row unselected.
        if (selectionState instanceof SelectionState.SelectionChosen) {
            z = ((SelectionState.SelectionChosen) selectionState).getValue().getValue() == evaluation.getValue();
        } else {
            z = false;
        }
        boolean isSelected = z;
        DropDownItemComposables.renderIdentifiedItem(evaluation, "", desc, false, isSelected, this.onClick, null, null, $composer, 48, 200);
        SeparatorLine.Separator(null, AppColors.getDividerColor(), 1, $composer, 384, 1);
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
