/*
 * Compose content for a button's row that draws a single image from a painter resource with an
 * empty content description through j0_2.a; it uses the same resource and arguments as
 * IconButtonContentB.
 */
package app.login;

import A1.h_2;

import P0.t0_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.PainterResources_androidKt;

import r0.j0_2;

import androidx.compose.runtime.Composer;

final class IconButtonContentA implements Function3 {
    public static final IconButtonContentA instance = new IconButtonContentA();

    IconButtonContentA() {
    }

    public final void content(RowScope columnScope, Composer composer, int i) {
        p_2.g(columnScope, "$this$Button");
        // Skips emitting when i & 81 equals 16 and the composer allows skipping, e.g. i = 16 or 18
        // (18 & 81 = 16), so a recomposition that can skip does no work.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        j0_2.a(PainterResources_androidKt.painterResource(2131231004, composer, 0), "", androidx.compose.foundation.layout.q.x(Modifier.Companion, h_2.o(45)), t0_2.b.f(), composer, 3512, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
