/*
 * Keeps the states the asset card's bottom bar reads and draws AssetBottomBar from them each time
 * it is invoked with a composer.
 */
package app.assets.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The bottom bar slot of the asset card: AssetBottomBar. */
final class BottomBar implements Function2 {
    final State visible;
    final AssetDetailFragment fragment;
    final State asset;

    BottomBar(State visible, AssetDetailFragment fragment, State asset) {
        this.visible = visible;
        this.fragment = fragment;
        this.asset = asset;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is not read; 0 is passed as the change flags.
        AssetDetailComposablesKt.AssetBottomBar(visible, asset, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
