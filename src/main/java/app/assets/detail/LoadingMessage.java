package app.assets.detail;

import A1.w_2;

import androidx.compose.ui.Modifier;

import app.informer.LoaderState;

import f0.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;

import app.frame.m_2;

/**
 * Body of the loading popup. It shows the message from the captured loader state at size 14. A
 * later state shows only once renderLoaderState builds a new instance.
 */
final class LoadingMessage implements Function3 {
    final LoaderState loaderState;

    LoadingMessage(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    public final void content(h_2 scope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$PopUpInformer");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        long fontSize = w_2.e(14);
        f1_2.b(loaderState.getMessage(composer, LoaderState.$stable), companion, 0L, fontSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((h_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
