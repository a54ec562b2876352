/*
 * Builds the body of the priority screen. The list from PriorityViewModel's flow is collected as
 * Compose state and shown in a lazy column padded by the values this body receives. Each emission
 * of the flow recomposes the list; its rows come from PriorityFragment$b$b$d and its content types
 * from PriorityFragment$b$b$c combined with PriorityFragment$b$b$b.
 */
package priority;

import D0.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

final class PriorityFragment$b$b implements Function3 {
    final PriorityFragment fragment;

    PriorityFragment$b$b(PriorityFragment fragment) {
        this.fragment = fragment;
    }

    private static final List getPriorities(State state) {
        return (List) state.getValue();
    }

    /**
     * Runs as the lazy column's content builder and reads the state once, so the item count and
     * the list handed to the row lambda always come from the same list.
     */
    private static final Unit buildItems(State prioritiesState, PriorityFragment fragment, LazyListScope listScope) {
        p_2.g(prioritiesState, "$priorities$delegate");
        p_2.g(fragment, "this$0");
        p_2.g(listScope, "$this$LazyColumn");
        List list = getPriorities(prioritiesState);
        PriorityFragment$b$b$b contentType = PriorityFragment$b$b$b.INSTANCE;
        // No key function is given, so rows are identified by their position in the list.
        listScope.items(list.size(), null, new PriorityFragment$b$b$c(contentType, list),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PriorityFragment$b$b$d(list, fragment)));
        return Unit.INSTANCE;
    }

    public final void compose(PaddingValues it, Composer composer, int changed) {
        p_2.g(it, "it");
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(it) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Collection starts from an empty list, so the column shows no rows until the view model's
        // flow holds priorities.
        State priorities = SnapshotStateKt.collectAsState(((PriorityViewModel) fragment.getViewModel()).getPriorityFlow(), CollectionsKt.emptyList(), null, composer, 72, 2);
        LazyDslKt.LazyColumn(androidx.compose.foundation.layout.q.h(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, it), 0.0F, 1, null), null, null, false, null, null,
                null, false, listScope -> buildItems(priorities, fragment, (LazyListScope) listScope), composer, 0, 254);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        compose((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
