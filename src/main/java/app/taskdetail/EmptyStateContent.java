/*
 * Composable body that shows the filled Delete icon from the default Material set with an empty
 * content description. After the usual skip check it passes that vector, a modifier that SizeKt.u
 * builds from 32 and 36, and a color from Color.b to IconKt.b.
 */
package app.taskdetail;

import A1.Dp;

import P0.Color;

import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import r0.IconKt;

import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.runtime.Composer;

final class EmptyStateContent implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent();

    public final void Render(Composer $composer, int $changed) {
        // A $changed of 2 under mask 11 with a skipping composer returns early. Setting bit 0
        // forces drawing.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier testPadding = SizeKt.u(companion, Dp.o(32), Dp.o(36));
        IconKt.b(DeleteKt.getDelete(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), "", testPadding, Color.b.f(), $composer, 3504, 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Render((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
