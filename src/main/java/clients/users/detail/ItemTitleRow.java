package clients.users.detail;

import A1.w_2;

import resources.StringRes;

import P0.t0_2;

import P8.C_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import app.client.ClientType;
import app.client.ClientUser;

import theme.AppFonts;

import c9.q;

import d9.p_2;

import g0.c_2;

import r0.f1_2;

import t1.A_2;
import t1.k_2;

import app.frame.m_2;

/**
 * Title row of the list. It formats the user's name into a title chosen by client type.
 */
final class ItemTitleRow implements q {
    final ClientUser clientUser;

    ItemTitleRow(ClientUser clientUser) {
        this.clientUser = clientUser;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((c_2) o, (m_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }

    public final void renderContent(c_2 $this$item, m_2 $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.C();
            return;
        }
        long color = t0_2.b.a();
        // The title is padded by 16 on both axes.
        Modifier modifier = PaddingKt.j(SizeKt.h(Modifier.Companion, 0.0f, 1, null), A1.h_2.o(16), A1.h_2.o(16));
        k_2 fontFamily = AppFonts.getFontFamily();
        A_2 bold = A_2.b.a();
        String titleStringText;
        // Only ENTITY picks entity_user_title; any other type, including null, falls to
        // user_title.
        if (this.clientUser.getClientType() == ClientType.ENTITY) {
            $composer.U(-2134246676);
            titleStringText = k1.i_2.b(StringRes.entity_user_title, new Object[]{this.clientUser.getName()}, $composer, 64);
            $composer.J();
        } else {
            $composer.U(-2134106835);
            titleStringText = k1.i_2.b(StringRes.user_title, new Object[]{this.clientUser.getName()}, $composer, 64);
            $composer.J();
        }
        f1_2.b(titleStringText, modifier, color, w_2.e(16), null, bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 130960);
    }
}
