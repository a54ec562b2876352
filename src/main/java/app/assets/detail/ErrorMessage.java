package app.assets.detail;

import A1.w_2;

import app.informer.LoaderState;

import f0.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;

import app.frame.m_2;

/**
 * Body of the generic error dialog. It shows the captured loader state's message at size 14, with
 * no modifier, which differs from LoadingMessage.
 */
final class ErrorMessage implements Function3 {
    final LoaderState loaderState;

    ErrorMessage(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    public final void content(h_2 scope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$PopUpDialogInformer");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        f1_2.b(loaderState.getMessage(composer, LoaderState.$stable), null, 0L, w_2.e(14), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((h_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
