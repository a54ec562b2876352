/*
 * Composable body that loads a drawable resource as a Painter through painterResource. It passes
 * that Painter to IconKt.a together with an empty content description, a modifier that SizeKt.t
 * builds from 18, and a color from Color.b. The mask 11 check returns early only for a value of 2
 * with a skipping composer.
 */
package app.taskdetail;

import A1.Dp;

import P0.Color;

import androidx.compose.ui.graphics.painter.Painter;

import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import r0.IconKt;

import androidx.compose.runtime.Composer;

final class IconPreviewContent implements Function2 {
    public static final IconPreviewContent INSTANCE = new IconPreviewContent();

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        Painter iconPreviewData = PainterResources_androidKt.painterResource(2131231017, $composer, 0);
        long color = Color.b.a();
        Modifier modifier = SizeKt.t(Modifier.Companion, Dp.o(18));
        IconKt.a(iconPreviewData, "", modifier, color, $composer, 3512, 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
