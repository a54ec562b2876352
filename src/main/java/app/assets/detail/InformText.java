/*
 * Draws the text of an InformItemSource.Text at 14 sp in the app font with normal weight;
 * InformItemContent places it inside a SelectionContainer.
 */
package app.assets.detail;

import androidx.compose.ui.unit.TextUnitKt;

import P0.t0_2;

import androidx.compose.ui.Modifier;

import app.assets.model.InformItemSource;
import app.theme.Fonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.f1_2;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

final class InformText implements Function2 {
    final InformItemSource field;

    InformText(InformItemSource field) {
        this.field = field;
    }

    public final void content(Composer composer, int changed) {
        // Bit 0 is in mask 0xb but clear in 2, so a forced call always draws the text.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        long color = t0_2.b.a();
        androidx.compose.ui.text.font.FontFamily font = Fonts.getAppFont();
        FontWeight weight = FontWeight.Companion.getNormal();
        long fontSize = TextUnitKt.getSp(14);
        // The cast holds because InformItemContent creates this lambda only for Text sources; any
        // other kind would throw ClassCastException.
        f1_2.b(((InformItemSource.Text) field).getText(), companion, color, fontSize, null, weight, font, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130960);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
