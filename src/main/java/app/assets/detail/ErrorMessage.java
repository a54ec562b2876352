/*
 * Body of the ERROR pop-up in renderLoaderState: it draws the loader state's message at 14 sp,
 * resolved with the Android Context taken from LocalContext.
 */
package app.assets.detail;

import androidx.compose.ui.unit.TextUnitKt;

import app.informer.LoaderState;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;

import androidx.compose.runtime.Composer;

final class ErrorMessage implements Function3 {
    final LoaderState loaderState;

    ErrorMessage(LoaderState loaderState) {
        this.loaderState = loaderState;
    }

    public final void content(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$PopUpDialogInformer");
        // Bit 0 is inside the 0x51 mask but clear in 16, so a forced call always draws; otherwise
        // an unchanged call can be skipped.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        f1_2.b(loaderState.getMessage((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
