package app.login;

import A1.w_2;

import P8.C_2;

import c9.p_2;

import app.images.i_2;

import r0.f1_2;

import app.frame.m_2;

final class TitleTextContent implements p_2 {
    public static final TitleTextContent instance = new TitleTextContent();

    TitleTextContent() {
    }

    public final void content(m_2 composer, int i) {
        // When this test and composer.t() both pass, only composer.C() runs and no text is
        // emitted.
        if ((i & 11) == 2 && composer.t()) {
            composer.C();
            return;
        }
        f1_2.b(i_2.a(2131951985, composer, 0), null, 0L, w_2.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value is passed on.
        content((m_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
