/*
 * Compose content with no row scope that shows one string resource as text through f1_2.b, passing
 * a 16 sp size where the button contents pass 0L.
 */
package app.login;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.f1_2;

import androidx.compose.runtime.Composer;

final class TitleTextContent implements Function2 {
    public static final TitleTextContent instance = new TitleTextContent();

    TitleTextContent() {
    }

    public final void content(Composer composer, int i) {
        // This lambda tests i & 11 against 2 rather than i & 81 against 16; e.g. i = 2 skips when
        // the composer allows, while i = 3 (3 & 11 = 3) does not.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        f1_2.b(StringResources_androidKt.stringResource(2131951985, composer, 0), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
