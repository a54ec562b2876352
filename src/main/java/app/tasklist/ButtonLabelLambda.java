/*
 * Draws a text label inside a button's row by resolving a string resource and passing it to TextKt
 * at 12 sp. The shared instance is wrapped by IncidentComposables as subtitleContent, and
 * MassIncidentBanner uses that as the content of its hide button.
 */
package app.tasklist;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import androidx.compose.runtime.Composer;

/**
 * @noinspection Convert2Lambda
 */
final class ButtonLabelLambda implements Function3 {
    public static final ButtonLabelLambda instance = new ButtonLabelLambda();

    public final void drawButtonLabel(RowScope textButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // The label is skipped only when the masked change bits equal 16 and the composer allows
        // skipping. Any other combination emits the text again.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            TextKt.b(StringResources_androidKt.stringResource(2131951947, composer, 0),
                    null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Generic entry point that casts the boxed arguments, reading the change mask through Number,
     * and returns Unit.
     */
    @Override
    public Object invoke(Object $this$TextButton, Object p2, Object p3) {
        drawButtonLabel(
                (RowScope) $this$TextButton, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
