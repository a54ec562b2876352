package priority;

import D0.c_2;

import P8.C_2;

import Q8.t_2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.d_2;

import c9.q;

import d9.p_2;

import f0.I;

import g0.b_2;
import g0.x_2;

import java.util.List;

import app.frame.k1_2;
import app.frame.m_2;
import app.frame.v1_2;

/**
 * List area. It collects the view model's priorities and lays them out in a lazy column.
 */
final class PriorityFragment$b$b implements q {
    final PriorityFragment fragment;

    PriorityFragment$b$b(PriorityFragment fragment) {
        this.fragment = fragment;
    }

    private static final List getPriorities(v1_2 state) {
        return (List) state.getValue();
    }

    /**
     * The state is read inside the list builder, so a new list from the flow rebuilds the items.
     */
    private static final C_2 buildItems(v1_2 prioritiesState, PriorityFragment fragment, x_2 listScope) {
        p_2.g(prioritiesState, "$priorities$delegate");
        p_2.g(fragment, "this$0");
        p_2.g(listScope, "$this$LazyColumn");
        List list = getPriorities(prioritiesState);
        PriorityFragment$b$b$b contentType = PriorityFragment$b$b$b.INSTANCE;
        // A null key means rows are identified by position only.
        listScope.d(list.size(), null, new PriorityFragment$b$b$c(contentType, list),
                c_2.c(-632812321, true, new PriorityFragment$b$b$d(list, fragment)));
        return C_2.a;
    }

    public final void compose(I it, m_2 composer, int changed) {
        p_2.g(it, "it");
        if ((((changed & 0xe) == 0 ? changed | (composer.T(it) ? 4 : 2) : changed) & 0x5b) == 18 && composer.t()) {
            composer.C();
            return;
        }
        // The flow is collected with an initial value until it first emits.
        v1_2 priorities = k1_2.a(((PriorityViewModel) fragment.getViewModel()).getPriorityFlow(), t_2.k(), null, composer, 72, 2);
        // The padding passed in as it is applied before the list, so rows keep clear of the
        // surrounding bar.
        b_2.a(androidx.compose.foundation.layout.q.h(n_2.h(d_2.a_6, it), 0.0F, 1, null), null, null, false, null, null,
                null, false, listScope -> buildItems(priorities, fragment, (x_2) listScope), composer, 0, 254);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        compose((I) obj, (m_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
