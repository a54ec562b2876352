/*
 * Text body of the loading popup in ClientUserDetailFragment.renderLoaderState. It shows the
 * loader state's text, built with LoaderState.MAX_LINES, at 14 sp.
 */
package clients.users.detail;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.informer.LoaderState;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import r0.f1_2;

import androidx.compose.runtime.Composer;

final class PopUpInformerContent implements Function3 {
    final LoaderState $loaderState;

    PopUpInformerContent(LoaderState loaderState) {
        this.$loaderState = loaderState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.foundation.layout.ColumnScope PopUpInformer, Composer it, int i) {
        p_2.g(PopUpInformer, "$this$PopUpInformer");
        if ((i & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        // Unlike the error dialog body, this passes Modifier.Companion explicitly, with flags 3120
        // and 131060 instead of 3072 and 131062.
        Modifier.Companion modifier = Modifier.Companion;
        String string = this.$loaderState.composeText(it, LoaderState.MAX_LINES);
        long fontSize = TextUnitKt.getSp(14);
        f1_2.b(string, modifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3120, 0, 131060);
    }
}
