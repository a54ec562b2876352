package clients.users.detail;

import A1.w_2;

import P8.C_2;

import app.informer.LoaderState;

import androidx.compose.ui.Modifier;

import c9.q;

import d9.p_2;

import r0.f1_2;

import app.frame.m_2;

/**
 * Body of the LOADING pop-up. It shows the loader's text, capped at LoaderState.MAX_LINES, with a
 * font size built from 14.
 */
final class PopUpInformerContent implements q {
    final LoaderState $loaderState;

    PopUpInformerContent(LoaderState loaderState) {
        this.$loaderState = loaderState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((f0.h_2) o, (m_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }

    public final void renderContent(f0.h_2 PopUpInformer, m_2 it, int i) {
        p_2.g(PopUpInformer, "$this$PopUpInformer");
        if ((i & 81) == 16 && it.t()) {
            it.C();
            return;
        }
        Modifier.Companion modifier = Modifier.Companion;
        // The text is built inside the composition from the state captured at construction, not
        // re-read here.
        String string = this.$loaderState.composeText(it, LoaderState.MAX_LINES);
        long fontSize = w_2.e(14);
        f1_2.b(string, modifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3120, 0, 131060);
    }
}
