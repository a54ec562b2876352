package clients.users.detail;

import resources.StringRes;

import P8.C_2;

import app.client.ClientUser;

import app.ui.items.InformItems;

import c9.q;

import d9.p_2;

import g0.c_2;

import app.frame.m_2;

/**
 * Section titled emails_label. It gives EmailItemContent the fragment so mail can be started from
 * each address.
 */
final class EmailSection implements q {
    final ClientUser clientUser;
    final ClientUserDetailFragment clientUserDetailFragment;

    EmailSection(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.clientUserDetailFragment = clientUserDetailFragment;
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
        String titleText = k1.i_2.a(StringRes.emails_label, $composer, 0);
        // The content lambda uses a fixed key, as PhoneSection does, so its identity survives
        // recomposition.
        InformItems.TitledSection(titleText, false, D0.c_2.e(-376107573, true, new EmailItemContent(this.clientUser, this.clientUserDetailFragment), $composer, 54), $composer, 384, 2);
    }
}
