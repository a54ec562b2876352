/*
 * Draws the top bar container in the toolbar background colour and fills it with the content from
 * PriorityFragment$b$a$a. That content receives the same fragment, so its back button can close
 * the screen.
 */
package priority;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import r0.g_2;

import theme.AppColors;

import androidx.compose.runtime.Composer;

final class PriorityFragment$b$a implements Function2 {
    final PriorityFragment fragment;

    PriorityFragment$b$a(PriorityFragment fragment) {
        this.fragment = fragment;
    }

    public final void compose(Composer composer, int changed) {
        // When the caller's flags show nothing changed and the composer is skipping, the bar is
        // kept as it is instead of being rebuilt.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        g_2.b(Modifier.Companion, AppColors.toolbarBackground(), 0L, 0.0F, n_2.e(A1.h_2.o(8), 0.0F, A1.h_2.o(16), 0.0F, 10, null),
                ComposableLambdaKt.rememberComposableLambda(-1078005256, true, new PriorityFragment$b$a$a(fragment), composer, 54), composer, 221190, 12);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
