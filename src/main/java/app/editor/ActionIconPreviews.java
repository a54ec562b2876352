/*
 * Holds one shared composable lambda, created once when the class loads and read through
 * getActionIconContent. The lambda takes a String and renders the DrawableIds.actionIcon painter
 * with Colors.iconTint().
 */
package app.editor;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import res.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import theme.Colors;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import r0.j0_2;

import androidx.compose.runtime.Composer;

public final class ActionIconPreviews {
    public static final ActionIconPreviews INSTANCE = new ActionIconPreviews();
    public static Function3 actionIconContent = ComposableLambdaKt.composableLambdaInstance(-70372308, false, ActionIcon.INSTANCE);

    static final class ActionIcon implements Function3 {
        public static final ActionIcon INSTANCE = new ActionIcon();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((String) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void render(String it, Composer composer, int i) {
            p_2.g(it, "it");
            // The body runs unless the masked changed bits equal 16 and the composer is skipping,
            // in which case the whole group is skipped. For example, i = 16 gives 16 & 81 = 16, so
            // a skipping composer skips, while i = 17 gives 17 and forces rendering.
            if ((i & 81) != 16 || !composer.getSkipping()) {
                j0_2.a(PainterResources_androidKt.painterResource(DrawableIds.actionIcon, composer, 0), "", null, Colors.iconTint(), composer, 3128, 4);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    public final Function3 getActionIconContent() {
        return actionIconContent;
    }
}
