/*
 * Draws the label of a Compose text button. It shows the localized close string at 15 sp, medium
 * weight, in the font family from `Fonts.family()`, with a color read from `t0_2.b`. `invoke`
 * adapts the untyped `Function3` call from the Compose runtime to `drawContent`, and
 * `ButtonContentHolder` wraps the shared instance in a composable lambda.
 */
package app.dalvalio;

import androidx.compose.ui.unit.TextUnitKt;

import P0.t0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.layout.RowScope;

import r0.f1_2;

import resources.Strings;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import theme.Fonts;

import androidx.compose.runtime.Composer;

final class ArticleButtonContent implements Function3 {
    public static final ArticleButtonContent instance = new ArticleButtonContent();

    public final void drawContent(RowScope $this$TextButton, Composer composer, int $changed) {
        p_2.g($this$TextButton, "$this$TextButton");
        // When the flags masked with 0x51 equal 16 (no forced recomposition and the inputs are
        // marked unchanged) and the composer can skip, the earlier output is kept and nothing is
        // emitted.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        FontFamily family = Fonts.family();
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        long color = t0_2.b.f();
        long fontSize = TextUnitKt.getSp(15);
        f1_2.b(
                k1.i_2.a(Strings.close, composer, 0),
                null,
                color,
                fontSize,
                null,
                fontWeight,
                family,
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
                130962
        );
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts assume the runtime passes a `RowScope`, a `Composer` and a `Number`; any other
        // argument types throw `ClassCastException`.
        drawContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
