/*
 * Adapts ClientUserDetailItems to the three-argument function the Scaffold's content slot calls.
 * The first argument is the padding and the second is the composer.
 */
package clients.users.detail;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.client.ClientUser;
import app.informer.LoaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Scaffold's content of the client user card: reads the loader and user states and hands them
 * to ClientUserDetailItems.
 */
final class ItemsContent implements Function3 {
    private final LazyListState scrollState;
    private final State loaderState;
    private final ClientUserDetailFragment fragment;
    private final State contentState;

    ItemsContent(LazyListState scrollState, State loaderState, ClientUserDetailFragment fragment, State contentState) {
        this.scrollState = scrollState;
        this.loaderState = loaderState;
        this.fragment = fragment;
        this.contentState = contentState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // Both states are read inside invoke, so each call gets the current loader state and user.
        // The change flags passed in are ignored, and 0 is handed on.
        ClientUserDetailContent.ClientUserDetailItems((PaddingValues) padding, scrollState, (LoaderState) loaderState.getValue(), (ClientUser) contentState.getValue(), fragment, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
