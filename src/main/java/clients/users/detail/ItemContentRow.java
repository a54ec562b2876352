/*
 * Lazy-list item that shows the client user's client name as one entry under the
 * StringRes.client_label title.
 */
package clients.users.detail;

import resources.StringRes;

import kotlin.Unit;

import app.client.ClientUser;

import app.ui.items.InformItems;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

final class ItemContentRow implements Function3 {
    final ClientUser clientUser;

    ItemContentRow(ClientUser clientUser) {
        this.clientUser = clientUser;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        // With unchanged inputs and skipping allowed, the earlier output stays; otherwise the
        // title and the client name are read again on each composition.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        String title = k1.i_2.a(StringRes.client_label, $composer, 0);
        InformItems.InformItem(title, this.clientUser.getClientName(), false, $composer, 0, 4);
    }
}
