/*
 * Draws the text inside a TextButton: a string resource at 15 sp in medium weight, with the font
 * family from AppTypography.buttonStyle() and a colour from Color.Companion. HeaderComposables
 * wraps the single instance as buttonLabel.
 */
package app.tasklist;

import androidx.compose.ui.unit.TextUnitKt;

import P0.Color;

import kotlin.Unit;

import app.theme.AppTypography;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

/**
 * @noinspection Convert2Lambda
 */
final class TextButtonLambda implements Function3 {
    public static final TextButtonLambda instance = new TextButtonLambda();

    public final void drawTextButton(RowScope textButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // The font family and weight are looked up only on the path that emits text. When the mask
        // equals 16 and skipping is allowed, the group end is skipped instead.
        if (((changed & 81) != 16) || !composer.getSkipping()) {
            FontFamily fontFamily = AppTypography.buttonStyle();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextKt.b(StringResources_androidKt.stringResource(2131952328, composer, 0),
                null,
                Color.Companion.f(),
                TextUnitKt.getSp(15),
                null, fontWeight, fontFamily,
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
                    200064,
                    0,
                    130962);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Casts the receiver to RowScope and reads the change mask through Number before drawing.
     */
    @Override
    public Object invoke(Object $this$TextButton, Object p2, Object p3) {
        drawTextButton((RowScope) $this$TextButton, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
