/*
 * Body of the e-mail section. It draws the main address when that is not blank, then one entry for
 * each address in the client user's e-mail list. Every entry gets a handler bound to this fragment
 * that starts a send-mail intent.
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

final class EmailItemContent implements Function3 {
    final ClientUser clientUser;
    final ClientUserDetailFragment clientUserDetailFragment;

    EmailItemContent(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.clientUserDetailFragment = clientUserDetailFragment;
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
        // The main-address entry has its own replace group, so whether it appears does not shift
        // the groups of the list entries after it.
        it.startReplaceGroup(-1868693796);
        if (!StringsKt.isBlank(this.clientUser.getMainEmail())) {
            InformItems.ContactEmailItem(this.clientUser.getMainEmail(), new SendMailHandler(this.clientUserDetailFragment), it, 0);
        }
        it.endReplaceGroup();
        Iterable emails = this.clientUser.getEmails();
        ClientUserDetailFragment fragment = this.clientUserDetailFragment;
        Iterator iterator = emails.iterator();
        // List addresses are drawn without a blank check, unlike the main address and unlike the
        // phone list.
        while (iterator.hasNext()) {
            InformItems.ContactEmailItem((String) iterator.next(), new SendMailHandlerAlt(fragment), it, 0);
        }
    }
}
