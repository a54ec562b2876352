/*
 * Text body of the error dialog in ClientUserDetailFragment.renderLoaderState. It writes the
 * loader state's text, built with LoaderState.MAX_LINES, at 14 sp.
 */
package clients.users.detail;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.informer.LoaderState;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import r0.f1_2;

import androidx.compose.runtime.Composer;

final class PopUpDialogInformerContent implements Function3 {
    final LoaderState $loaderState;

    PopUpDialogInformerContent(LoaderState loaderState) {
        this.$loaderState = loaderState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.foundation.layout.ColumnScope PopUpDialogInformer, Composer it, int i) {
        p_2.g(PopUpDialogInformer, "$this$PopUpDialogInformer");
        if ((i & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        // The text is built during composition from the loader state captured when this body was
        // created.
        String string = this.$loaderState.composeText(it, LoaderState.MAX_LINES);
        long fontSize = TextUnitKt.getSp(14);
        f1_2.b(string, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3072, 0, 131062);
    }
}
