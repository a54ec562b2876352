/*
 * Renders one row of the lazy status list. For a given item scope and index, it reads that index
 * from the captured list and calls renderStatusItem. The status's selected flag is passed as
 * showIcon, and a fresh SaveResultFunction is passed as the click action.
 */
package app.statuses;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import ru.valridex.intradesk.data.model.settings.Status;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StatusItemContent extends Lambda implements Function4 {
    final List items;
    final StatusesFragment fragment;

    public StatusItemContent(List list, StatusesFragment f) {
        super(4);
        items = list;
        fragment = f;
    }

    public final void renderItem(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // If the caller left bits 6 unset, the scope is compared: 4 means changed, 2 means
        // unchanged. Bits 0x30 are handled the same way for the index, giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: an unchanged scope and index give 2 and 16. With bit 128 set and bit 1 clear,
        // dirty & 0x93 is 146, so the row is skipped while the composer is skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        Status status = (Status) items.get(index);
        composer.startReplaceGroup(690153102);
        // defaultMask 0 means the given showIcon and onClick are used as they are.
        StatusesFragment.accessRenderStatusItem(fragment, status, status.isSelected(), new SaveResultFunction(fragment), composer, 4104, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        renderItem((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
