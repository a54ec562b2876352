/*
 * Keeps one shared composable lambda that, given a column scope, passes the text of
 * StringRes.unavailableMessage and a 14 sp size to f1_2.b. It skips that work when Compose reports
 * nothing changed. The lambda is built once, when the class loads, and stored in a static field.
 * getPopUpOptionsDialogContent reads that field, so callers get the stored lambda rather than a
 * new one per call.
 */
package app.ui2;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.res.StringRes;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import D0.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.f1_2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * composableLambdaInstance gets a fixed integer key and false for its tracked flag. The
     * resulting object is assigned once at class initialisation and shared by every reader of this
     * field.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda = ComposableLambdaKt.composableLambdaInstance(
            -1789752439,
            false,
            ((Function3<ColumnScope, Composer, Integer, Unit>) (ColumnScope $this$PopUpOptionsDialogInformer, Composer $composer, Integer $changed) -> {
                // The receiver scope and its parameter name go to p_2.g before any drawing or
                // skipping decision.
                p_2.g(
                        $this$PopUpOptionsDialogInformer,
                        "$this$PopUpOptionsDialogInformer");
                // Skip recomposition when nothing changed
                if ((($changed & 0b0_0101_0001) == 0b010000)
                        && $composer.getSkipping()) {
                    // The mask 0b1010001 keeps bits 0, 4 and 6, and only bit 4 may be set among
                    // them. For example, $changed of 16 gives 16 & 81 = 16, so the group can be
                    // skipped if the composer allows it, while 17 gives 17 and the text is
                    // emitted.
                    $composer.skipToGroupEnd();
                } else {
                    // The message text comes from StringRes.unavailableMessage, with size w_2.e(14).
                    f1_2.b(
                            StringResources_androidKt.stringResource(
                                    StringRes.unavailableMessage,
                                    $composer,
                                    0),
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
                            $composer,
                            0b0_0000_0000_0000_0000_0000_1100_0000_0000,
                            0,
                            0b0_0000_0000_0000_0001_1111_1111_1111_0110);
                }
                // Both the skip branch and the drawing branch reach this return, which yields the
                // Unit that the Function3 type requires.
                return Unit.INSTANCE;
            }
    ));

    /**
     * Reads the static field through the instance, so INSTANCE and any other receiver get the same
     * current lambda.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getPopUpOptionsDialogContent() {
        return this.lambda;
    }
}
