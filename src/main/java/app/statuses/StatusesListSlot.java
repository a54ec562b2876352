/*
 * Draws the body of the statuses screen. It collects StatusesViewModel's status flow as Compose
 * state and shows the list in a LazyColumn padded by the PaddingValues it receives. Each row is a
 * StatusItemContent over that same list snapshot, so a new list from publishStatuses recomposes
 * the rows.
 */
package app.statuses;

import D0.ComposableLambdaKt;

import kotlin.Unit;

import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

final class StatusesListSlot implements Function3 {
    final StatusesFragment fragment;

    StatusesListSlot(StatusesFragment f) {
        fragment = f;
    }

    private static final List extractStatuses(State statuses$delegate) {
        return (List) statuses$delegate.getValue();
    }

    /**
     * Emits list.size items with no key function; the ItemKeyFunction over EmptyKeyFunction yields
     * null for every index. Row i reads index i of the same snapshot, and an empty list shows no
     * rows.
     */
    private static final Unit populateLazyColumn(State statuses$delegate, StatusesFragment this$0, LazyListScope $this$LazyColumn) {
        Intrinsics.g(statuses$delegate, "$statuses$delegate");
        Intrinsics.g(this$0, "this$0");
        Intrinsics.g($this$LazyColumn, "$this$LazyColumn");
        List list = extractStatuses(statuses$delegate);
        EmptyKeyFunction keyFunction = EmptyKeyFunction.INSTANCE;
        $this$LazyColumn.items(list.size(), null, new ItemKeyFunction(keyFunction, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new StatusItemContent(list, this$0)));
        return Unit.INSTANCE;
    }

    public final void renderList(PaddingValues it, Composer composer, int i) {
        Intrinsics.g(it, "it");
        // Flag 4 or 2 records whether the padding changed. With i = 16 and unchanged padding the
        // result is 18, so the body skips while skipping. Changed padding gives 20, and 20 & 0x5b
        // is 16, so the list renders.
        if ((((i & 0xe) == 0 ? (composer.changed(it) ? 4 : 2) | i : i) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        State statuses = SnapshotStateKt.collectAsState(((StatusesViewModel) fragment.getViewModel()).getStatusesFlow(), null, composer, 8, 1);
        LazyDslKt.LazyColumn(SizeKt.h(PaddingKt.padding(Modifier.Companion, it), 0.0F, 1, null), null, null, false, null, null, null, false, given0 -> populateLazyColumn(statuses, fragment, (LazyListScope) given0), composer, 0, 254);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderList((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
