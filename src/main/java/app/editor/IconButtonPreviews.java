package app.editor;

import A1.h_2;

import D0.c_2;

import P0.t0_2;

import P8.C_2;

import res.DrawableIds;

import androidx.compose.ui.d_2;

import c9.p_2;

import app.images.e_2;

import r0.j0_2;

import app.frame.m_2;

public final class IconButtonPreviews {
    public static final IconButtonPreviews INSTANCE = new IconButtonPreviews();
    public static p_2 iconButtonContent = c_2.c(354778323, false, IconButtonContent.INSTANCE);

    static final class IconButtonContent implements p_2 {
        public static final IconButtonContent INSTANCE = new IconButtonContent();

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return C_2.a;
        }

        public final void render(m_2 composer, int i) {
            // 11 keeps bits 0, 1 and 3. Only the value 2 with composer.t() skips drawing.
            if ((i & 11) != 2 || !composer.t()) {
                U0.c_2 painter = e_2.c(DrawableIds.iconButton, composer, 0);
                long jA = t0_2.b.a();
                // The content description is empty and the size is fixed at h_2.o(18), whatever
                // the caller lays out around it.
                j0_2.a(painter, "", androidx.compose.foundation.layout.q.t(d_2.a_6, h_2.o(18)), jA, composer, 3512, 0);
                return;
            }
            composer.C();
        }
    }

    public final p_2 getIconButtonContent() {
        return iconButtonContent;
    }
}
