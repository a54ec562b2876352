/*
 * Top-bar composable. Unless it may skip, it calls r0.g_2.b with a modifier from q.h, the theme's
 * top-bar background colour and a remembered TopBarTitle lambda bound to the same fragment.
 */
package services;

import A1.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import theme.ColorsKt;

import androidx.compose.runtime.Composer;

final class TopBarContent implements Function2 {
    final ServicesFragment fragment;

    TopBarContent(ServicesFragment servicesFragment) {
        this.fragment = servicesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs unless changed & 11 equals 2 and the composer allows skipping. Changed 2 with
        // skipping on goes to skipToGroupEnd instead.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            r0.g_2.b(q.h(Modifier.Companion, 0.0F, 1, null), ColorsKt.getTopBarBackground(), 0L, 0.0F, n_2.c(h_2.o(8), 0.0F, 2, null), ComposableLambdaKt.rememberComposableLambda(-1008471874, true, new TopBarTitle(this.fragment), composer, 54), composer, 221190, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
