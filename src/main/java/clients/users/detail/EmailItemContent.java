package clients.users.detail;

import P8.C_2;

import app.client.ClientUser;

import app.ui.items.InformItems;

import c9.q;

import d9.p_2;

import java.util.Iterator;

import m9.n_2;

import app.frame.m_2;

/**
 * Lists the main email first, then every entry of getEmails.
 */
final class EmailItemContent implements q {
    final ClientUser clientUser;
    final ClientUserDetailFragment clientUserDetailFragment;

    EmailItemContent(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.clientUserDetailFragment = clientUserDetailFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((f0.h_2) o, (m_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }

    public final void renderContent(f0.h_2 InformItemContent, m_2 it, int i) {
        p_2.g(InformItemContent, "$this$InformItemContent");
        if ((i & 81) == 16 && it.t()) {
            it.C();
            return;
        }
        it.U(-1868693796);
        // Only the main email is checked with n_2.c0.
        if (!n_2.c0(this.clientUser.getMainEmail())) {
            InformItems.ContactEmailItem(this.clientUser.getMainEmail(), new SendMailHandler(this.clientUserDetailFragment), it, 0);
        }
        it.J();
        Iterable emails = this.clientUser.getEmails();
        ClientUserDetailFragment fragment = this.clientUserDetailFragment;
        Iterator iterator = emails.iterator();
        while (iterator.hasNext()) {
            // List entries get no check and no group of their own, unlike phones, so each entry
            // always yields an item.
            InformItems.ContactEmailItem((String) iterator.next(), new SendMailHandlerAlt(fragment), it, 0);
        }
    }
}
