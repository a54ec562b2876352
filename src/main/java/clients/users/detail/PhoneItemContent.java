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
 * Lists the main phone number first and flags it with true, then lists the other numbers.
 */
final class PhoneItemContent implements q {
    final ClientUser clientUser;
    final ClientUserDetailFragment fragment;

    PhoneItemContent(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.fragment = clientUserDetailFragment;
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
        it.U(-1868730883);
        // The main number is skipped when n_2.c0 holds for it. It is not removed from
        // getPhoneNumbers, so it can appear twice.
        if (!n_2.c0(this.clientUser.getMainPhoneNumber())) {
            InformItems.PhoneItem(this.clientUser.getMainPhoneNumber(), true, new PhoneCallHandler(this.fragment), it, 48, 0);
        }
        it.J();
        Iterable phoneNumbers = this.clientUser.getPhoneNumbers();
        ClientUserDetailFragment fragment = this.fragment;
        Iterator iterator = phoneNumbers.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // A group is opened and closed on every pass, so the number of rows can change between
            // compositions.
            it.U(-1868715305);
            if (!n_2.c0(str)) {
                InformItems.PhoneItem(str, false, new PhoneCallHandlerAlt(fragment), it, 0, 2);
            }
            it.J();
        }
    }
}
