/*
 * Compose body that, unless the skip check passes, calls j0_2.a with a painter for
 * DrawableIds.logoResId, an empty string, null and the AppColors icon tint.
 */
package app.assets.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import r0.j0_2;

import resources2.DrawableIds;

import theme.AppColors;

import androidx.compose.runtime.Composer;

final class ContentComposable implements Function2 {
    public static final ContentComposable instance = new ContentComposable();

    ContentComposable() {
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skip the group when nothing changed and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            j0_2.a(PainterResources_androidKt.painterResource(DrawableIds.logoResId, $composer, 0), "", null, AppColors.getIconTint(), $composer, 56, 4);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Adapts the generic Function2 call by casting the first argument to Composer and the second
     * to Number, so any other types throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
