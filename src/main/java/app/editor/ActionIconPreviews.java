package app.editor;

import D0.c_2;

import P8.C_2;

import res.DrawableIds;

import app.images.e_2;

import theme.Colors;

import c9.q;

import d9.p_2;

import r0.j0_2;

import app.frame.m_2;

public final class ActionIconPreviews {
    public static final ActionIconPreviews INSTANCE = new ActionIconPreviews();
    public static q actionIconContent = c_2.c(-70372308, false, ActionIcon.INSTANCE);

    static final class ActionIcon implements q {
        public static final ActionIcon INSTANCE = new ActionIcon();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((String) obj, (m_2) obj2, ((Number) obj3).intValue());
            return C_2.a;
        }

        /**
         * The string is only checked, never used. Every value draws the same actionIcon in
         * Colors.iconTint().
         */
        public final void render(String it, m_2 composer, int i) {
            p_2.g(it, "it");
            // 81 keeps bits 0, 4 and 6. The value 16 with composer.t() skips drawing.
            if ((i & 81) != 16 || !composer.t()) {
                j0_2.a(e_2.c(DrawableIds.actionIcon, composer, 0), "", null, Colors.iconTint(), composer, 3128, 4);
            } else {
                composer.C();
            }
        }
    }

    public final q getActionIconContent() {
        return actionIconContent;
    }
}
