/*
 * Fills the top bar slot given by StatusesFragment. AppBarKt.b receives the toolbar background
 * colour, the values 8 and 16 through Dp.o, and TopBarTitleSlot, remembered under a fixed key, as
 * its row content.
 */
package app.statuses;

import A1.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import f0.PaddingKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import r0.AppBarKt;

import theme.AppColors;

import androidx.compose.runtime.Composer;

final class StatusesFragmentTopBarSlot implements Function2 {
    final StatusesFragment fragment;

    StatusesFragmentTopBarSlot(StatusesFragment f) {
        fragment = f;
    }

    public final void renderContent(Composer composer, int i) {
        // Skips when (i & 0xb) is 2 and the composer is skipping: i = 2 skips, i = 3 runs.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        AppBarKt.b(Modifier.Companion, AppColors.getToolbarBackground(), 0L, 0.0F, PaddingKt.e(Dp.o(8), 0.0F, Dp.o(16), 0.0F, 10, null), ComposableLambdaKt.rememberComposableLambda(-1241754627, true, new TopBarTitleSlot(fragment), composer, 54), composer, 221190, 12);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
