/*
 * Draws one icon from a drawable resource as a two-argument composable lambda, or skips its group
 * when the change bits and the composer allow it; the Object overload lets it serve as a plain
 * Function2.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import r0.IconKt;

import androidx.compose.runtime.Composer;

final class IconComposable implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (((i & 11) == 2 && composer.getSkipping()) ? false : true) {
            IconKt.Icon(PainterResources_androidKt.painterResource(2131231083, composer, 0), "", null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
