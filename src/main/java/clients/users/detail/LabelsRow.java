/*
 * Lazy-list item that shows the client user's tags as one entry under the StringRes.tags_label
 * title.
 */
package clients.users.detail;

import resources.StringRes;

import kotlin.Unit;

import Q8.t_2;

import app.client.ClientUser;

import app.ui.items.InformItems;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

final class LabelsRow implements Function3 {
    final ClientUser clientUser;

    LabelsRow(ClientUser clientUser) {
        this.clientUser = clientUser;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        String title = k1.i_2.a(StringRes.tags_label, $composer, 0);
        // The tags list goes to Q8.t_2.c0 with ", " as the second argument, and the result is the
        // entry text; TagsRow passes "," for roles instead.
        String value = t_2.c0((Iterable) this.clientUser.getTags(), ", ", null, null, 0, null, null, 62, null);
        InformItems.InformItem(title, value, false, $composer, 0, 4);
    }
}
