/*
 * Composable lambda that shows a fixed text at 12 sp in normal font weight on a modifier built
 * from Modifier.Companion. invoke unboxes the change flags and calls render, which skips when the
 * flags show no change and the composer allows skipping.
 */
package app.editor;

import A1.h_2;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

final class ToolbarLabel implements Function2 {
    final String text;

    ToolbarLabel(String text) {
        this.text = text;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            r0.f1_2.b(this.text, n_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, h_2.o(8), 7, null), 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
