package clients.users.detail;

import A1.w_2;

import P8.C_2;

import app.informer.LoaderState;

import c9.q;

import d9.p_2;

import r0.f1_2;

import app.frame.m_2;

/**
 * Body of the error dialog. It uses the same text and size rules as PopUpInformerContent, but
 * passes no modifier.
 */
final class PopUpDialogInformerContent implements q {
    final LoaderState $loaderState;

    PopUpDialogInformerContent(LoaderState loaderState) {
        this.$loaderState = loaderState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((f0.h_2) o, (m_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }

    public final void renderContent(f0.h_2 PopUpDialogInformer, m_2 it, int i) {
        p_2.g(PopUpDialogInformer, "$this$PopUpDialogInformer");
        if ((i & 81) == 16 && it.t()) {
            it.C();
            return;
        }
        String string = this.$loaderState.composeText(it, LoaderState.MAX_LINES);
        long fontSize = w_2.e(14);
        f1_2.b(string, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3072, 0, 131062);
    }
}
