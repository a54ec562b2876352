package clients.users.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.client.ClientUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The top bar's content of the client user card (the TopAppBar's RowScope content, as the other
 * top bars hand it on): hands the user to ClientUserDetailTopBar.
 */
final class BodyContentInner implements Function3 {
    private final ClientUserDetailFragment fragment;
    private final State backgroundColor;
    private final State contentState;

    BodyContentInner(ClientUserDetailFragment fragment, State backgroundColor, State contentState) {
        this.fragment = fragment;
        this.backgroundColor = backgroundColor;
        this.contentState = contentState;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        ClientUserDetailContent.ClientUserDetailTopBar((ClientUser) contentState.getValue(), fragment, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
