/*
 * Draws the screen's top app bar. It passes the toolbar colour from AppColors, padding values of 8
 * and 16, and a remembered NavigationIconContent lambda to AppBarKt.b. The fragment is handed
 * through so the bar's back icon can close the screen.
 */
package hints;

import f0.PaddingKt;
import r0.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import A1.Dp;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TopBarContent implements Function2 {
    final HintsSearchFragment fragment;

    TopBarContent(HintsSearchFragment fragment) {
        this.fragment = fragment;
    }

    public final void render(Composer composer, int changed) {
        // The bar is skipped when nothing changed and the composer allows it, which leaves the
        // existing app bar in place.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        AppBarKt.b(Modifier.Companion, AppColors.toolbarColor(), 0L, 0.0f, PaddingKt.e(Dp.o(8), 0.0f, Dp.o(16), 0.0f, 10, null),
                ComposableLambdaKt.rememberComposableLambda(195059120, true, new NavigationIconContent(this.fragment), composer, 54), composer, 221190, 12);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
