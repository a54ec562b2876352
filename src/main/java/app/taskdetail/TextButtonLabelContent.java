/*
 * Label for a TextButton that shows a string resource in the app font, bold, at 13 sp. The row
 * scope receiver is only checked and not otherwise used. The text is read through stringResource
 * again on every composition that does not skip.
 */
package app.taskdetail;

import androidx.compose.ui.unit.TextUnitKt;

import app.theme.AppFonts;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

final class TextButtonLabelContent implements Function3 {
    public static final TextButtonLabelContent INSTANCE = new TextButtonLabelContent();

    public final void Render(RowScope TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 81 keeps bits 0, 4 and 6. A $changed of 16 with a skipping composer skips, while 17,
        // with bit 0 set, fails the test and draws.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        FontFamily fontFamily = AppFonts.getFontFamily();
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long fontSize = TextUnitKt.getSp(13);
        TextKt.b(StringResources_androidKt.stringResource(2131952300, $composer, 0), null, 0L, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130966);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
