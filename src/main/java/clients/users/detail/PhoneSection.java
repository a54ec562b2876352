/*
 * Lazy-list item that draws the titled phone section. The title comes from StringRes.phones_label,
 * and the body is PhoneItemContent built with this item's client user and fragment.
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

final class PhoneSection implements Function3 {
    final ClientUser clientUser;
    final ClientUserDetailFragment fragment;

    PhoneSection(ClientUser clientUser, ClientUserDetailFragment clientUserDetailFragment) {
        this.clientUser = clientUser;
        this.fragment = clientUserDetailFragment;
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
        String titleText = k1.i_2.a(StringRes.phones_label, $composer, 0);
        // The false argument and the trailing 384 and 2 flags match EmailSection, so both sections
        // are built the same way.
        InformItems.TitledSection(titleText, false, ComposableLambdaKt.rememberComposableLambda(1688972490, true, new PhoneItemContent(this.clientUser, this.fragment), $composer, 54), $composer, 384, 2);
    }
}
