/*
 * Sticky header for a lazy list that shows a string resource in the app font, at medium weight and
 * 16 sp, over the header background color. The modifier is built in steps, each wrapping the last.
 * The final step applies zIndex 1, so the header draws above sibling items left at the default of
 * 0.
 */
package app.taskdetail;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import P0.Color;

import app.theme.AppColors;
import app.theme.AppFonts;

import f0.BackgroundKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

final class StickyHeaderContent implements Function3 {
    public static final StickyHeaderContent INSTANCE = new StickyHeaderContent();

    public final void Content(LazyItemScope $this$stickyHeader, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // 81 keeps bits 0, 4 and 6. Exactly 16 with a skipping composer skips; any other value in
        // those bits draws the header.
        if (($changed & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        // Each call wraps the previous modifier, so reordering these steps changes what the
        // background and the zIndex apply to.
        Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        Modifier modifier2 = BackgroundKt.b(modifier, AppColors.getHeaderBackgroundColor(), null, 2, null);
        Modifier modifier3 = androidx.compose.ui.ZIndexModifierKt.zIndex(PaddingKt.j(modifier2, Dp.o(12), Dp.o(12)), 1.0f);
        long color = Color.b.f();
        FontFamily fontFamily = AppFonts.getFontFamily();
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        long fontSize = TextUnitKt.getSp(16);
        TextKt.b(StringResources_androidKt.stringResource(2131952318, it, 0), modifier3, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 200064, 0, 130960);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
