package app.login;

import A1.h_2;

import P0.t0_2;

import P8.C_2;

import androidx.compose.ui.Modifier;

import c9.q;

import d9.p_2;

import f0.Q_2;

import app.images.e_2;

import r0.j0_2;

import app.frame.m_2;

/**
 * Draws the same image, size and arguments as IconButtonContentA; the two are separate, so edit
 * both to keep them alike.
 */
final class IconButtonContentB implements q {
    public static final IconButtonContentB instance = new IconButtonContentB();

    IconButtonContentB() {
    }

    public final void content(Q_2 columnScope, m_2 composer, int i) {
        p_2.g(columnScope, "$this$Button");
        // If this check and composer.t() pass, only composer.C() runs.
        if ((i & 81) == 16 && composer.t()) {
            composer.C();
            return;
        }
        j0_2.a(e_2.c(2131231004, composer, 0), "", androidx.compose.foundation.layout.q.x(Modifier.a_6, h_2.o(45)), t0_2.b.f(), composer, 3512, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((Q_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
