/*
 * Fills the top bar row with a back button and the screen title. The back button goes through
 * accessReloadStatuses, which hides the keyboard and navigates back. The title text comes from the
 * activity_select_status_title string resource and takes the width left in the row.
 */
package app.statuses;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import P0.Color;

import kotlin.Unit;

import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import ru.valridex.intradesk.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.editor.IconButtons;
import theme.AppFonts;

import androidx.compose.runtime.Composer;

import z1.TextAlign;
import z1.TextOverflow;

final class TopBarTitleSlot implements Function3 {
    final StatusesFragment fragment;

    TopBarTitleSlot(StatusesFragment f) {
        fragment = f;
    }

    private static final Unit reloadClick(StatusesFragment this$0) {
        Intrinsics.g(this$0, "this$0");
        StatusesFragment.accessReloadStatuses(this$0);
        return Unit.INSTANCE;
    }

    public final void renderTitle(RowScope scope, Composer composer, int i) {
        Intrinsics.g(scope, "$this$TopAppBar");
        // Bit 4 or 2 records whether the RowScope changed. With i = 16 and the same scope the
        // value is 18, so the body skips while the composer is skipping.
        if ((((i & 0xe) == 0 ? i | (composer.changed(scope) ? 4 : 2) : i) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        IconButtons.BackButton(0.0F, () -> reloadClick(fragment), composer, 0, 1);
        // Weight 1 with fill true gives the title all the width the back button leaves.
        Modifier modifier = scope.weight(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 1.0F, true);
        float verticalPadding = 10;
        float top = Dp.o(verticalPadding);
        float bottom = Dp.o(verticalPadding);
        // The title's insets are 0 at the start, 10 above and below and 24 at the end, each passed
        // through Dp.o.
        Modifier titleModifier = PaddingKt.l(modifier, Dp.o(0), top, Dp.o(24), bottom);
        int textAlign = TextAlign.Companion.a();
        long fontSize = TextUnitKt.getSp(16);
        long textColor = Color.Companion.f();
        FontFamily fontFamily = AppFonts.getFontFamily();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        int overflow = TextOverflow.Companion.b();
        // The title uses 16 sp, the app's font family, normal weight and colour
        // Color.Companion.f().
        TextKt.b(StringResources_androidKt.stringResource(R.string.activity_select_status_title, composer, 0), titleModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer, 200064, 3120, 120208);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderTitle((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
