package app.editor;

import A1.h_2;
import A1.w_2;

import D0.c_2;

import M0.e_2;

import P0.t0_2;

import P8.C_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c9.a_2;

import d9.p_2;

import f0.I;
import f0.Q_2;

import j0.g_2;

import t1.A_2;
import t1.k_2;

import theme.FontFamilies;
import theme.Palette;

import app.frame.V0_2;
import app.frame.m_2;

/**
 * Full-width titled button built on r0.p_2.d.
 */
public abstract class TitleButtons {

    /**
     * The button has outer padding 4, a border of 2 in the same Palette.button() colour as its
     * fill, radius 8 and content padding 16.
     */
    public static final void TitleButton(String title, a_2 onClickAction, m_2 composer, int changed) {
        p_2.g(title, "title");
        p_2.g(onClickAction, "onClickAction");
        m_2 restartComposer = composer.q(-132431668);
        int dirty;
        if((changed & 0xe) == 0) {
            dirty = changed | (restartComposer.T(title) ? 4 : 2);
        }
        else {
            dirty = changed;
        }

        if((changed & 0x70) == 0) {
            dirty |= restartComposer.k(onClickAction) ? 32 : 16;
        }

        // 18 = 2 + 16, meaning both slots read unchanged and bit 0 is clear.
        if((dirty & 0x5b) == 18 && restartComposer.t()) {
            restartComposer.C();
        }
        else {
            Modifier padded = PaddingKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), h_2.o(4));
            float radius = 8;
            Modifier bordered = b0.e_2.f(e_2.a(padded, g_2.c(h_2.o(radius))), h_2.o(2), Palette.button(), g_2.c(h_2.o(radius)));
            r0.m_2 colors = r0.n_2.a.a(Palette.button(), Palette.onButton(), 0L, 0L, restartComposer, r0.n_2.l << 12 | 0x36, 12);
            I contentPadding = PaddingKt.a(h_2.o(16));
            restartComposer.U(292320100);
            // The lambda is rebuilt only when onClickAction's slot reads 4, which appears as 32
            // here.
            int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = restartComposer.f();
            if(actionChanged != 0 || remembered == m_2.a.a()) {
                remembered = (a_2) () -> invokeClickAction(onClickAction);
                restartComposer.K(remembered);
            }

            a_2 onClick = (a_2) remembered;
            restartComposer.J();
            r0.p_2.d(onClick, bordered, false, null, null, null, null, colors, contentPadding, c_2.e(1356925935, true, new c9.q() {
                public final void invoke(Q_2 buttonScope, m_2 contentComposer, int contentChanged) {
                    p_2.g(buttonScope, "$this$TextButton");
                    // 0x51 with 16 expected: the scope slot's 2 bit is clear, the composer slot
                    // reads 2 and bit 0 is clear.
                    if((contentChanged & 0x51) == 16 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }

                    k_2 fontFamily = FontFamilies.primary();
                    A_2 fontWeight = A_2.b.d();
                    long textColor = t0_2.b.f();
                    long fontSize = w_2.e(14);
                    // The title uses colour t0_2.b.f(), size 14, FontFamilies.primary() and weight
                    // A_2.b.d(), regardless of the button colours.
                    r0.f1_2.b(title, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer,
                            1772928, 0, 130962);
                }

                @Override
                public Object invoke(Object buttonScope, Object contentComposer, Object contentChanged) {
                    invoke((Q_2) buttonScope, (m_2) contentComposer, ((Number) contentChanged).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), restartComposer, 905969664, 124);
        }

        V0_2 scope = restartComposer.x();
        if(scope != null) {
            scope.a((nextComposer, unused) -> renderTitleButton(title, onClickAction, changed, (m_2) nextComposer, (Integer) unused));
        }
    }

    private static final C_2 invokeClickAction(a_2 onClickAction) {
        p_2.g(onClickAction, "$onClickAction");
        onClickAction.invoke();
        return C_2.a;
    }

    private static final C_2 renderTitleButton(String title, a_2 onClickAction, int changed, m_2 composer, int unused) {
        p_2.g(title, "$title");
        p_2.g(onClickAction, "$onClickAction");
        TitleButton(title, onClickAction, composer, app.frame.J0_2.a(changed | 1));
        return C_2.a;
    }
}
