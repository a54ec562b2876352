/*
 * Row-scope content that shows a control with the open-asset icon; activating it opens the clients
 * detail screen for the asset's client. It keeps the asset and fragment so the handler can
 * navigate from that fragment.
 */
package app.assets.detail;

import androidx.compose.ui.Modifier;

import model.Asset;
import app.informer.Screen;
import app.scrollbar.FragmentExtensionsKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.i0_2;

import androidx.compose.runtime.Composer;

final class InformItemAction implements Function3 {
    final Asset activeAsset;
    final AssetDetailFragment fragment;

    InformItemAction(Asset activeAsset, AssetDetailFragment fragment) {
        this.activeAsset = activeAsset;
        this.fragment = fragment;
    }

    private static final Unit openAsset(Asset activeAsset, AssetDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(activeAsset, "$activeAsset");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no client id nothing happens and the action is ignored; otherwise the id is unboxed
        // to a long and wrapped in the screen value that navigateTo receives.
        Number id = activeAsset.getClientId();
        if (id != null) {
            FragmentExtensionsKt.navigateTo(fragment,
                    Screen.ClientsDetailScreen.box(Screen.ClientsDetailScreen.create(id.longValue())));
        }
        return Unit.INSTANCE;
    }

    public final void content(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$InformItem");
        // Bit 0 is in the 0x51 mask but clear in 16, so a forced call always draws the control.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        // i0_2.a receives openAsset as its action and the icon from AssetDetailComposables.
        i0_2.a(() -> openAsset(activeAsset, fragment), companion, false, null,
                AssetDetailComposables.INSTANCE.getOpenAssetIcon(), composer, 24624, 12);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
