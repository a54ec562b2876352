/*
 * Renders the closing list entry: an InformItem labelled with the localized manager string and
 * showing client.getManager(), followed by UpdatedAtText for client.getUpdatedAt().
 */
package app.clientdetail;

import app.client.Client;

import app.res.Strings;

import app.ui.items.InformItems;

import kotlin.Unit;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

final class FooterContent implements kotlin.jvm.functions.Function3 {
    final Client client;

    FooterContent(Client client) {
        this.client = client;
    }

    /**
     * client is used without a null check. buildInfoList adds this item only inside its client !=
     * null branch.
     */
    public final void renderContent(LazyItemScope item, Composer composer, int changed) {
        p_2.g(item, "$this$item");
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InformItems.InformItem(StringResources_androidKt.stringResource(Strings.manager, composer, 0), client.getManager(), false, composer, 0, 4);
            InformItems.UpdatedAtText(client.getUpdatedAt(), composer, 0);
        }
    }

    @Override
    public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
        renderContent((LazyItemScope) innerValue, (Composer) thirdParam, ((Number) numberValue).intValue());
        return Unit.INSTANCE;
    }
}
