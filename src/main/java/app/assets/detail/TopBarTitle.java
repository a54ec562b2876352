/*
 * Keeps the fragment and the two states of the asset card's top bar. Invoked with the bar's
 * RowScope and a composer, it draws AssetTopBarTitle inside that row, and the back button uses the
 * fragment to close the card.
 */
package app.assets.detail;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of the asset card's top bar: AssetTopBarTitle. */
final class TopBarTitle implements Function3 {
    final AssetDetailFragment fragment;
    final State titleColor;
    final State asset;

    TopBarTitle(AssetDetailFragment fragment, State titleColor, State asset) {
        this.fragment = fragment;
        this.titleColor = titleColor;
        this.asset = asset;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // AssetTopBarTitle needs the RowScope as its receiver to weight the title.
        AssetDetailComposablesKt.AssetTopBarTitle((RowScope) rowScope, fragment, titleColor, asset, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
