package app.dalvalio;

import A1.w_2;

import P0.t0_2;

import P8.C_2;

import c9.q;

import d9.p_2;

import f0.Q_2;

import r0.f1_2;

import resources.Strings;

import t1.A_2;
import t1.k_2;

import theme.Fonts;

import app.frame.m_2;

final class ArticleButtonContent implements q {
    public static final ArticleButtonContent instance = new ArticleButtonContent();

    public final void drawContent(Q_2 $this$TextButton, m_2 composer, int $changed) {
        p_2.g($this$TextButton, "$this$TextButton");
        // 0x51 covers bits 0, 4 and 6; the early exit needs exactly bit 4 set and composer.t()
        // returning true.
        if (($changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        k_2 family = Fonts.family();
        A_2 fontWeight = A_2.b.d();
        long color = t0_2.b.f();
        long fontSize = w_2.e(15);
        f1_2.b(
                k1.i_2.a(Strings.close, composer, 0),
                null,
                color,
                fontSize,
                null,
                fontWeight,
                family,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200064,
                0,
                130962
        );
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Arguments must be a Q_2, an m_2 and a Number, or the casts throw ClassCastException.
        drawContent((Q_2) scope, (m_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }
}
