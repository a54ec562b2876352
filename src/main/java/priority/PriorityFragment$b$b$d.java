/*
 * Composes one row of the priority list for a given index. It looks up the Priority in the
 * captured list and draws it through PriorityFragment.renderPriority, passing its selected flag
 * and a tap callback that reports the choice. The list is the same one whose size was given to the
 * lazy list, so every index this is called with is in range.
 */
package priority;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import model.Priority;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PriorityFragment$b$b$d extends Lambda implements Function4 {

    final List items;

    final PriorityFragment fragment;

    public PriorityFragment$b$b$d(List list, PriorityFragment priorityFragment) {
        super(4);
        this.items = list;
        this.fragment = priorityFragment;
    }

    public final void compose(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // The composer is asked about each parameter's change state only when the caller's flags
        // leave it unknown. The row is skipped only when both the scope and the index are
        // unchanged and the composer is skipping.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            Priority priority = (Priority) this.items.get(index);
            composer.startReplaceGroup(650073886);
            // A priority whose selected flag is null is drawn as not selected.
            Boolean selected = priority.getSelected();
            PriorityFragment.renderPriority(this.fragment, priority, selected != null ? selected.booleanValue() : false, new PriorityFragment$b$b$a(this.fragment), composer, 4104, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        compose((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
