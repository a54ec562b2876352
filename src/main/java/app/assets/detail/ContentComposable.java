package app.assets.detail;

import P8.Unit;

import c9.Function2;

import app.images.e_2;

import r0.j0_2;

import resources2.DrawableIds;

import theme.AppColors;

import app.frame.m_2;

final class ContentComposable implements Function2 {
    public static final ContentComposable instance = new ContentComposable();

    ContentComposable() {
    }

    /**
     * Draws the logo image tinted with the theme's icon colour.
     */
    public final void renderContent(m_2 $composer, int $changed) {
        // Skip the group when nothing changed and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.t()) {
            j0_2.a(e_2.c(DrawableIds.logoResId, $composer, 0), "", null, AppColors.getIconTint(), $composer, 56, 4);
        } else {
            $composer.C();
        }
    }

    /**
     * The casts expect a composer first and a Number second; other argument types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((m_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
