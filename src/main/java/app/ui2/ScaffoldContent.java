/*
 * Builds the top bar slot of SupportFragment's scaffold. content passes
 * AppColors.screenBackground, the 8 dp and 16 dp values and a remembered TopAppBarContent lambda
 * to AppBarKt.b, and invoke adapts Compose's untyped call.
 */
package app.ui2;

import f0.PaddingKt;
import r0.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import A1.Dp;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScaffoldContent implements Function2 {
    final SupportFragment this$0;

    ScaffoldContent(SupportFragment supportFragment) {
        this.this$0 = supportFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // rememberComposableLambda keeps one lambda instance under key 2078790038, so the same
            // instance is reused across recompositions while its captured fragment is updated.
            AppBarKt.b(Modifier.Companion, AppColors.screenBackground(), 0L, 0.0f, PaddingKt.e(Dp.o(8), 0.0f, Dp.o(16), 0.0f, 10, null), ComposableLambdaKt.rememberComposableLambda(2078790038, true, new TopAppBarContent(this.this$0), $composer, 54), $composer, 221190, 12);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
