/*
 * Body of the phone section. It draws the main number with true when it is not blank, then each
 * non-blank number from the list with false. The main number gets a PhoneCallHandler and the list
 * numbers get a PhoneCallHandlerAlt, both bound to this fragment.
 */
package clients.users.detail;

import kotlin.Unit;

import app.client.ClientUser;

import app.ui.items.InformItems;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import java.util.Iterator;

import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;

final class PhoneItemContent implements Function3 {
    final ClientUser clientUser;
    final ClientUserDetailFragment fragment;

    PhoneItemContent(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.fragment = clientUserDetailFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.foundation.layout.ColumnScope InformItemContent, Composer it, int i) {
        p_2.g(InformItemContent, "$this$InformItemContent");
        if ((i & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        // The main-number entry has its own replace group, so showing or hiding it leaves the
        // groups of the list entries unchanged.
        it.startReplaceGroup(-1868730883);
        if (!StringsKt.isBlank(this.clientUser.getMainPhoneNumber())) {
            InformItems.PhoneItem(this.clientUser.getMainPhoneNumber(), true, new PhoneCallHandler(this.fragment), it, 48, 0);
        }
        it.endReplaceGroup();
        Iterable phoneNumbers = this.clientUser.getPhoneNumbers();
        ClientUserDetailFragment fragment = this.fragment;
        Iterator iterator = phoneNumbers.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // A group opens for every list number, blank or not, so blanks keep the group count
            // steady; e.g. ["", "123"] opens two groups and draws one entry.
            it.startReplaceGroup(-1868715305);
            if (!StringsKt.isBlank(str)) {
                InformItems.PhoneItem(str, false, new PhoneCallHandlerAlt(fragment), it, 0, 2);
            }
            it.endReplaceGroup();
        }
    }
}
