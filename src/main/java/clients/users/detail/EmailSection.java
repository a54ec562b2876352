/*
 * Lazy-list item that draws the titled e-mail section. The title comes from
 * StringRes.emails_label, and the body is EmailItemContent built with this item's client user and
 * fragment.
 */
package clients.users.detail;

import D0.ComposableLambdaKt;
import resources.StringRes;

import kotlin.Unit;

import app.client.ClientUser;

import app.ui.items.InformItems;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

final class EmailSection implements Function3 {
    final ClientUser clientUser;
    final ClientUserDetailFragment clientUserDetailFragment;

    EmailSection(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.clientUserDetailFragment = clientUserDetailFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        // A changed mask of 81 giving 16 means the inputs are unchanged; with skipping allowed the
        // section keeps its earlier output.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        String titleText = k1.i_2.a(StringRes.emails_label, $composer, 0);
        InformItems.TitledSection(titleText, false, ComposableLambdaKt.rememberComposableLambda(-376107573, true, new EmailItemContent(this.clientUser, this.clientUserDetailFragment), $composer, 54), $composer, 384, 2);
    }
}
