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
 * Row showing the user's client name under the client_label heading.
 */
final class ItemContentRow implements q {
    final ClientUser clientUser;

    ItemContentRow(ClientUser clientUser) {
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
        String title = k1.i_2.a(StringRes.client_label, $composer, 0);
        // The value is passed as returned by getClientName, with no empty check here.
        InformItems.InformItem(title, this.clientUser.getClientName(), false, $composer, 0, 4);
    }
}
