package clients.users.detail;

import D0.c_2;

import P8.C_2;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.Modifier;

import theme.AppColors;

import c9.p_2;

import app.frame.m_2;
import app.frame.v1_2;

/**
 * Outer frame of the screen. It passes the background-colour and content states on to
 * BodyContentInner unread.
 */
final class BodyContent implements p_2 {
    final v1_2 backgroundColor;
    final v1_2 contentState;
    final ClientUserDetailFragment fragment;

    BodyContent(ClientUserDetailFragment clientUserDetailFragment, v1_2 state, v1_2 state2) {
        this.fragment = clientUserDetailFragment;
        this.backgroundColor = state;
        this.contentState = state2;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((m_2) o, ((Number) o1).intValue());
        return C_2.a;
    }

    public final void renderContent(m_2 $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.t()) {
            $composer.C();
        } else {
            // The surface uses the theme background directly, not the animated colour. The padding
            // gets 8 and 16 as its first and third values, and the others stay 0.
            r0.g_2.b(Modifier.Companion, AppColors.getBackgroundColor(), 0L, 0.0f, PaddingKt.e(A1.h_2.o(8), 0.0f, A1.h_2.o(16), 0.0f, 10, null), c_2.e(85378069, true, new BodyContentInner(this.fragment, this.backgroundColor, this.contentState), $composer, 54), $composer, 221190, 12);
        }
    }
}
