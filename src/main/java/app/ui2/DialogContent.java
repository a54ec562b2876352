/*
 * Supplies the body of the dialog that SupportFragment shows for the ERROR loader state. It keeps
 * the LoaderState it was created with. content passes that state's composeText result, at 14 sp,
 * to TextKt.b, and invoke only unpacks Compose's untyped arguments into content.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import r0.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import app.informer.LoaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class DialogContent implements Function3 {
    final LoaderState $loaderState;

    DialogContent(LoaderState loaderState) {
        this.$loaderState = loaderState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$PopUpDialogInformer, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PopUpDialogInformer, "$this$PopUpDialogInformer");
        // When the masked flags equal 16 and the composer is skipping, the previous output is kept
        // and nothing is recomposed.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        TextKt.b(this.$loaderState.composeText($composer, LoaderState.$stable), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131062);
    }
}
