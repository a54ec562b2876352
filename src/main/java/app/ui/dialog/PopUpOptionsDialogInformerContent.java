/*
 * Supplies column-scoped content that resolves the dialogOptionsInformer string and passes it at
 * 14 sp to f1_2.b, together with the composer.
 */
package app.ui.dialog;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.strings.StringIds;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;

final class PopUpOptionsDialogInformerContent implements Function3 {

    public static final PopUpOptionsDialogInformerContent INSTANCE = new PopUpOptionsDialogInformerContent();

    /**
     * The receiver is only checked for null and is not read anywhere else.
     */
    public final void content(ColumnScope PopUpOptionsDialogInformer, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(PopUpOptionsDialogInformer, "$this$PopUpOptionsDialogInformer");

        // Nothing changed: keep the previous composition.
        if ((($changed & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // The string is resolved through the composer on every run that is not skipped, while
        // every other argument and flag matches the other informer contents.
        f1_2.b(
                StringResources_androidKt.stringResource(StringIds.dialogOptionsInformer, composer, 0),
                null,
                0L,
                TextUnitKt.getSp(14),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                131062
        );
    }

    /**
     * Adapts the generic three-argument call: p1 must be a ColumnScope and p2 a Composer, or the
     * cast throws ClassCastException, and p3 must be a Number whose int gives the change bits.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content(
                (ColumnScope) p1,
                (Composer) p2,
                ((Number) p3).intValue()
        );
        return Unit.INSTANCE;
    }
}
