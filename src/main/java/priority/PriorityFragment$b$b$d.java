package priority;

import P8.C_2;

import c9.r_2;

import d9.q;

import g0.c_2;

import java.util.List;

import model.Priority;

import app.frame.m_2;
import app.frame.p_2;

public final class PriorityFragment$b$b$d extends q implements r_2 {

    final List items;

    final PriorityFragment fragment;

    public PriorityFragment$b$b$d(List list, PriorityFragment priorityFragment) {
        super(4);
        this.items = list;
        this.fragment = priorityFragment;
    }

    public final void compose(c_2 itemScope, int index, m_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.T(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 48 unset means the index was not yet checked for change, so it is compared here.
        if ((changed & 48) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        // The result & 147 equals 146 only when neither itemScope nor index changed, and then the
        // row is skipped.
        if ((dirty & 147) == 146 && composer.t()) {
            composer.C();
        } else {
            if (p_2.J()) {
                p_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // The row reads from the same list captured when the items were built, so index and
            // item stay in step.
            Priority priority = (Priority) this.items.get(index);
            composer.U(650073886);
            Boolean selected = priority.getSelected();
            // A null selected shows no check mark. Defaults 0 means both the check state and the
            // click handler are taken as given.
            PriorityFragment.renderPriority(this.fragment, priority, selected != null ? selected.booleanValue() : false, new PriorityFragment$b$b$a(this.fragment), composer, 4104, 0);
            composer.J();
            if (p_2.J()) {
                p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        compose((c_2) obj, ((Number) obj2).intValue(), (m_2) obj3, ((Number) obj4).intValue());
        return C_2.a;
    }
}
