package services;

import A1.h_2;

import D0.c_2;

import P8.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;

import c9.Function2;

import theme.ColorsKt;

import app.frame.m_2;

/**
 * Top bar slot. It uses the top-bar background colour and draws a TopBarTitle bound to the same
 * fragment.
 */
final class TopBarContent implements Function2 {
    final ServicesFragment fragment;

    TopBarContent(ServicesFragment servicesFragment) {
        this.fragment = servicesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skips drawing only when the masked changed bits equal 2 and t() is true.
        if ((changed & 11) != 2 || !composer.t()) {
            r0.g_2.b(q.h(d_2.a_6, 0.0F, 1, null), ColorsKt.getTopBarBackground(), 0L, 0.0F, n_2.c(h_2.o(8), 0.0F, 2, null), c_2.e(-1008471874, true, new TopBarTitle(this.fragment), composer, 54), composer, 221190, 12);
        } else {
            composer.C();
        }
    }
}
