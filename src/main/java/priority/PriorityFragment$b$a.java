package priority;

import D0.c_2;

import P8.C_2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.d_2;

import c9.p_2;

import r0.g_2;

import theme.AppColors;

import app.frame.m_2;

/**
 * Top bar container with the toolbar background color. The mask 10 gives padding only at the
 * start, 8, and at the end, 16.
 */
final class PriorityFragment$b$a implements p_2 {
    final PriorityFragment fragment;

    PriorityFragment$b$a(PriorityFragment fragment) {
        this.fragment = fragment;
    }

    public final void compose(m_2 composer, int changed) {
        // The body is skipped when nothing it reads has changed and composer.t() allows it.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.C();
            return;
        }
        g_2.b(d_2.a_6, AppColors.toolbarBackground(), 0L, 0.0F, n_2.e(A1.h_2.o(8), 0.0F, A1.h_2.o(16), 0.0F, 10, null),
                c_2.e(-1078005256, true, new PriorityFragment$b$a$a(fragment), composer, 54), composer, 221190, 12);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((m_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
