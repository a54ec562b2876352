/*
 * Carries the asset card's states into the Scaffold's content slot. When it is invoked with the
 * inner padding and a composer, it draws AssetScreenContent with them. headerHeight is mutable
 * because the content writes the name's measured height into it, and the top bar uses that height
 * to know when to show the title.
 */
package app.assets.detail;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Scaffold content of the asset card: AssetScreenContent with the card's states. */
final class ScreenContent implements Function3 {
    final AssetDetailFragment fragment;
    final State loaderState;
    final ScrollState scrollState;
    final State asset;
    final MutableState headerHeight;

    ScreenContent(AssetDetailFragment fragment, State loaderState, ScrollState scrollState, State asset,
            MutableState headerHeight) {
        this.fragment = fragment;
        this.loaderState = loaderState;
        this.scrollState = scrollState;
        this.asset = asset;
        this.headerHeight = headerHeight;
    }

    @Override
    public Object invoke(Object paddingValues, Object composer, Object changed) {
        // The padding arrives untyped and is cast, so the body is laid out inside the Scaffold's
        // bars.
        AssetDetailComposablesKt.AssetScreenContent(fragment, loaderState, scrollState, asset, headerHeight,
                (PaddingValues) paddingValues, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
