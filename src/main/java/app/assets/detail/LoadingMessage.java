/*
 * Body of the LOADING pop-up: it draws the loader state's message at 14 sp, taking the Android
 * Context from LocalContext because getMessage needs one.
 */
package app.assets.detail;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

import app.informer.LoaderState;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;

import androidx.compose.runtime.Composer;

final class LoadingMessage implements Function3 {
    final LoaderState loaderState;

    LoadingMessage(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    public final void content(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$PopUpInformer");
        // Bit 0 is in the 0x51 mask but clear in 16, so a forced call always draws; an unchanged,
        // skippable call leaves the message as it is.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        long fontSize = TextUnitKt.getSp(14);
        // The Context is looked up on every draw, so the message follows the current composition's
        // context.
        f1_2.b(loaderState.getMessage((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), companion, 0L, fontSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
