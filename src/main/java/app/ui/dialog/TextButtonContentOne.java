/*
 * Provides row content for a text button by passing the textButtonOne string to f1_2.b at 13 sp,
 * in bold weight, with the font family from ButtonDefaults.textStyle(). It has the same shape as
 * the informer contents but uses a row receiver and adds styling arguments.
 */
package app.ui.dialog;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import app.strings.StringIds;

import app.theme.ButtonDefaults;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f1_2;

import androidx.compose.ui.text.font.FontWeight;

final class TextButtonContentOne implements Function3 {

    public static final TextButtonContentOne INSTANCE = new TextButtonContentOne();

    /**
     * Only the receiver is null-checked; nothing else reads it.
     */
    public final void content(RowScope TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        // Nothing changed: keep the previous composition.
        if ((($changed & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // textStyle() returns a FontFamily here, and it fills the seventh argument while the bold
        // weight fills the sixth.
        FontFamily textStyle = ButtonDefaults.textStyle();
        FontWeight fieldDefaults = FontWeight.Companion.getBold();

        f1_2.b(
                StringResources_androidKt.stringResource(StringIds.textButtonOne, composer, 0),
                null,
                0L,
                TextUnitKt.getSp(13),
                null,
                fieldDefaults,
                textStyle,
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
                199680,
                0,
                130966
        );
    }

    /**
     * Adapts the generic call: p1 must be a RowScope, p2 a Composer and p3 a Number that holds the
     * change bits, and the result is always Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content(
                (RowScope) p1,
                (Composer) p2,
                ((Number) p3).intValue()
        );
        return Unit.INSTANCE;
    }
}
