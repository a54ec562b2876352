package app.editor;

import D0.c_2;

import res.StringIds;

import c9.p_2;

import app.images.i_2;

import P8.C_2;

import app.frame.m_2;

public final class PlaceholderPreviews {
    public static final PlaceholderPreviews INSTANCE = new PlaceholderPreviews();
    /**
     * Built once when the class loads and returned by getPlaceholder.
     */
    public static p_2 placeholder = c_2.c(-832085531, false, Placeholder.INSTANCE);

    static final class Placeholder implements p_2 {
        public static final Placeholder INSTANCE = new Placeholder();

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return C_2.a;
        }

        public final void render(m_2 composer, int i) {
            // 11 keeps bits 0, 1 and 3. Only the value 2, together with composer.t(), skips
            // drawing the placeholder text.
            if ((i & 11) != 2 || !composer.t()) {
                r0.f1_2.b(i_2.a(StringIds.placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.C();
            }
        }
    }

    public final p_2 getPlaceholder() {
        return placeholder;
    }
}
