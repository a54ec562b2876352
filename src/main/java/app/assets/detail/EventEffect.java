/*
 * Reads the latest value of the event state and hands it to onAssetCardEvent, so a downloaded file
 * opens from the card. It suspends nothing and returns Unit at once.
 */
package app.assets.detail;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The card's LaunchedEffect on its view model's latest event (onAssetCardEvent). */
final class EventEffect implements Function2 {
    final AssetDetailFragment fragment;
    final State event;

    EventEffect(AssetDetailFragment fragment, State event, Continuation completion) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The cast lets null through, and onAssetCardEvent ignores it like any event that is not a
        // file value.
        AssetDetailComposablesKt.onAssetCardEvent(fragment, (AssetsDetailViewModel.Event) event.getValue());
        return Unit.INSTANCE;
    }
}
