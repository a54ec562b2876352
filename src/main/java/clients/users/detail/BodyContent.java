/*
 * Body slot that ClientUserDetailFragment.setupContent hands to the screen layout. It draws one
 * container on the app background colour and nests BodyContentInner inside it. BodyContentInner
 * gets the fragment, the scroll-driven background colour state and the client-user state this
 * object was built with.
 */
package clients.users.detail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import f0.PaddingKt;

import androidx.compose.ui.Modifier;

import theme.AppColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

final class BodyContent implements Function2 {
    final State backgroundColor;
    final State contentState;
    final ClientUserDetailFragment fragment;

    BodyContent(ClientUserDetailFragment clientUserDetailFragment, State state, State state2) {
        this.fragment = clientUserDetailFragment;
        this.backgroundColor = state;
        this.contentState = state2;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // When the changed flags report no new inputs and Compose allows skipping, the whole group
        // is skipped, so the earlier output stays in place.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            r0.g_2.b(Modifier.Companion, AppColors.getBackgroundColor(), 0L, 0.0f, PaddingKt.e(A1.h_2.o(8), 0.0f, A1.h_2.o(16), 0.0f, 10, null), ComposableLambdaKt.rememberComposableLambda(85378069, true, new BodyContentInner(this.fragment, this.backgroundColor, this.contentState), $composer, 54), $composer, 221190, 12);
        }
    }
}
