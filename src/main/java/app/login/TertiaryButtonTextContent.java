package app.login;

import P8.C_2;

import c9.q;

import d9.p_2;

import f0.Q_2;

import app.images.i_2;

import r0.f1_2;

import app.frame.m_2;

/**
 * Stateless; the single shared instance is what LoginComposables wraps.
 */
final class TertiaryButtonTextContent implements q {
    public static final TertiaryButtonTextContent instance = new TertiaryButtonTextContent();

    TertiaryButtonTextContent() {
    }

    public final void content(Q_2 columnScope, m_2 composer, int i) {
        p_2.g(columnScope, "$this$Button");
        // If this check and composer.t() pass, composer.C() runs instead of emitting the text.
        if ((i & 81) == 16 && composer.t()) {
            composer.C();
            return;
        }
        f1_2.b(i_2.a(2131952024, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((Q_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
