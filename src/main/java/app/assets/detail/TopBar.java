/*
 * Top bar of the screen: g_2.b gets the header background and padding values 8 and 16, and
 * TopBarTitle draws the title inside it.
 */
package app.assets.detail;

import A1.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import app.theme.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

final class TopBar implements Function2 {
    final AssetDetailFragment fragment;
    final State titleColor;
    final State asset;

    TopBar(AssetDetailFragment fragment, State titleColor, State asset) {
        this.fragment = fragment;
        this.titleColor = titleColor;
        this.asset = asset;
    }

    public final void content(Composer composer, int changed) {
        // Bit 0 is in mask 0xb but clear in 2, so a forced call always draws the bar.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // TopBar passes the State objects on without reading them, so title color and asset
        // changes are picked up where TopBarTitle reads them, not here.
        g_2.b(Modifier.Companion, Colors.getHeaderBackground(), 0L, 0.0F,
                n_2.e(h_2.o(8), 0.0F, h_2.o(16), 0.0F, 10, null),
                ComposableLambdaKt.rememberComposableLambda(204218122, true, new TopBarTitle(fragment, titleColor, asset), composer, 54), composer, 221190,
                12);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
