/*
 * Composable lambda that shows text inside a ColumnScope. It shows it in normal font weight and
 * skips when the change flags show no change.
 */
package app.editor;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

final class WeightedToolbarLabel implements Function2 {
    final ColumnScope weightScope;
    final String text;

    WeightedToolbarLabel(ColumnScope weightScope, String text) {
        this.weightScope = weightScope;
        this.text = text;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // weight(…, 1.0f, false) gives the label a share of the column's remaining height
            // without making it fill that share; a scroll state remembered at 0 is attached to the
            // same modifier chain.
            r0.f1_2.b(this.text, androidx.compose.foundation.m_2.f(this.weightScope.weight(n_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, A1.h_2.o(8), 7, null), 1.0f, false), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), 0L, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
