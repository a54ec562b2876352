/*
 * Fills the top app bar row with a back button followed by a title. The button's click runs
 * onNavigateBack, which calls HintsSearchFragment.onBackPressedFromCompose to hide the keyboard
 * and leave the screen. The title is the StringIds.toolbarTitle string, passed to TextKt.b
 * together with the modifier, colour, size, font and alignment values built in render.
 */
package hints;

import f0.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import f0.SizeKt;
import r0.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import P0.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import z1.TextAlign;
import z1.TextOverflow;
import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.editor.IconButtons;
import app.ids.StringIds;
import app.theme.AppFonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NavigationIconContent implements Function3 {
    final HintsSearchFragment fragment;

    NavigationIconContent(HintsSearchFragment fragment) {
        this.fragment = fragment;
    }

    private static final Unit onNavigateBack(HintsSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HintsSearchFragment.onBackPressedFromCompose(fragment);
        return Unit.INSTANCE;
    }

    public final void render(RowScope topAppBarScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        // Unlike the other lambdas here, this one reads its RowScope receiver. It therefore folds
        // a composer.changed check for that scope into the flags before deciding whether it can
        // skip.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(topAppBarScope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        IconButtons.backButton(0.0f, () -> onNavigateBack(this.fragment), composer, 0, 1);
        // A weight of 1 with fill set to true gives the title all the row width left over after
        // the back button.
        Modifier rowModifier = topAppBarScope.weight(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 1.0f, true);
        // The same value of 10 feeds both the top and bottom padding, while the start padding is 0
        // and the end padding is 24. Each value goes through Dp.o before reaching PaddingKt.l.
        float padding = 10;
        float topPadding = Dp.o(padding);
        float bottomPadding = Dp.o(padding);
        Modifier titleModifier = PaddingKt.l(rowModifier, Dp.o(0), topPadding, Dp.o(24), bottomPadding);
        int textAlign = TextAlign.Companion.a();
        // The font size is 16 sp, the font family comes from AppFonts, and the weight is the
        // normal weight.
        long fontSize = TextUnitKt.getSp(16);
        long textColor = Color.Companion.f();
        FontFamily fontFamily = AppFonts.fontFamily();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        int overflow = TextOverflow.Companion.b();
        TextKt.b(StringResources_androidKt.stringResource(StringIds.toolbarTitle, composer, 0), titleModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer, 200064, 3120, 120208);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
