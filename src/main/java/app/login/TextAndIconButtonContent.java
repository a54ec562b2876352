/*
 * Compose content for a button's row that shows a string resource as text followed by an image
 * from a painter resource. The image call matches the one in IconButtonContentA and
 * IconButtonContentB except for the resource it loads.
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
import androidx.compose.ui.res.StringResources_androidKt;

import r0.f1_2;
import r0.j0_2;

import androidx.compose.runtime.Composer;

final class TextAndIconButtonContent implements Function3 {
    public static final TextAndIconButtonContent instance = new TextAndIconButtonContent();

    TextAndIconButtonContent() {
    }

    public final void content(RowScope columnScope, Composer composer, int i) {
        p_2.g(columnScope, "$this$Button");
        // The same skip test as the other button contents: i & 81 must be 16 and the composer must
        // allow skipping, or both children are emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        f1_2.b(StringResources_androidKt.stringResource(2131952025, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // Emitted after the text, so in the row the icon comes after the label.
        j0_2.a(PainterResources_androidKt.painterResource(2131231083, composer, 0), "", androidx.compose.foundation.layout.q.x(Modifier.Companion, h_2.o(45)), t0_2.b.f(), composer, 3512, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
