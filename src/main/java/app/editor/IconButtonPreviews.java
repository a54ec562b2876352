/*
 * Holds one composable lambda with no parameters of its own, created once at class load and read
 * through getIconButtonContent. It renders the DrawableIds.iconButton painter with colour
 * t0_2.b.a() and a modifier built from h_2.o(18).
 */
package app.editor;

import A1.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import P0.t0_2;

import kotlin.Unit;

import res.DrawableIds;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import r0.j0_2;

import androidx.compose.runtime.Composer;

public final class IconButtonPreviews {
    public static final IconButtonPreviews INSTANCE = new IconButtonPreviews();
    public static Function2 iconButtonContent = ComposableLambdaKt.composableLambdaInstance(354778323, false, IconButtonContent.INSTANCE);

    static final class IconButtonContent implements Function2 {
        public static final IconButtonContent INSTANCE = new IconButtonContent();

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int i) {
            // Mask 11 covers bit 0 and bits 1 and 3, so only an i whose masked bits equal 2, such
            // as i = 2, lets a skipping composer skip; i = 3 sets bit 0 and forces the body to
            // run.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(DrawableIds.iconButton, composer, 0);
                long jA = t0_2.b.a();
                j0_2.a(painter, "", androidx.compose.foundation.layout.q.t(Modifier.Companion, h_2.o(18)), jA, composer, 3512, 0);
                // Returning here keeps skipToGroupEnd below for the skip path only.
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    public final Function2 getIconButtonContent() {
        return iconButtonContent;
    }
}
