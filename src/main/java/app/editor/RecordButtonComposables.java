package app.editor;

import A1.h_2;

import D0.c_2;

import P0.t0_2;

import P8.C_2;

import R0.f_2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.d_2;

import c9.l_2;
import c9.q;

import d9.p_2;

import f0.Q_2;

import java.util.Locale;

import app.images.i_2;

import res.StringIds;

import theme.Colors;

import app.frame.m_2;

/**
 * Content for the two record-button states. They differ only in the label string and the indicator
 * colour.
 */
public final class RecordButtonComposables {
    public static final RecordButtonComposables INSTANCE = new RecordButtonComposables();
    /**
     * Assigned once when the class loads and returned unchanged by the getters below.
     */
    public static q firstButtonContent = c_2.c(-1718055919, false, RecordButtonFirst.INSTANCE);
    public static q secondButtonContent = c_2.c(-924846309, false, RecordButtonSecond.INSTANCE);

    static final class RecordButtonFirst implements q {
        public static final RecordButtonFirst INSTANCE = new RecordButtonFirst();

        private static final C_2 Content$lambda$1$lambda$0(f_2 Canvas) {
            p_2.g(Canvas, "$this$Canvas");
            f_2.i1(Canvas, Colors.recordIndicator(), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
            return C_2.a;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            Content((Q_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return C_2.a;
        }

        public final void Content(Q_2 RecordButton, m_2 composer, int i) {
            p_2.g(RecordButton, "$this$RecordButton");
            // 81 keeps bits 0, 4 and 6. The body is skipped only when that gives 16 and
            // composer.t() is true.
            if ((i & 81) != 16 || !composer.t()) {
                d_2 d_2Var = d_2.a_6;
                // Locale.ROOT keeps the uppercased label independent of the device locale. For
                // example, under Turkish rules "i" would become a dotted capital.
                String string = i_2.a(StringIds.buttonFirst, composer, 0).toUpperCase(Locale.ROOT);
                p_2.f(string, "toUpperCase(...)");
                r0.f1_2.b(string, d_2Var, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // The values 8 and 14 match RecordButtonSecond, so both states keep the same
                // spacing and indicator size.
                b0.i_2.a(androidx.compose.foundation.layout.q.t(n_2.m(d_2Var, h_2.o(8), 0.0f, 0.0f, 0.0f, 14, null), h_2.o(14)), new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return RecordButtonComposables.RecordButtonFirst.Content$lambda$1$lambda$0((f_2) obj);
                    }
                }, composer, 54);
                return;
            }
            composer.C();
        }
    }

    static final class RecordButtonSecond implements q {
        public static final RecordButtonSecond INSTANCE = new RecordButtonSecond();

        private static final C_2 Content$lambda$1$lambda$0(f_2 Canvas) {
            p_2.g(Canvas, "$this$Canvas");
            // This colour is the only drawing difference from RecordButtonFirst.
            f_2.i1(Canvas, t0_2.b.c(), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
            return C_2.a;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            Content((Q_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return C_2.a;
        }

        public final void Content(Q_2 RecordButton, m_2 composer, int i) {
            p_2.g(RecordButton, "$this$RecordButton");
            if ((i & 81) != 16 || !composer.t()) {
                d_2 d_2Var = d_2.a_6;
                String string = i_2.a(StringIds.buttonSecond, composer, 0).toUpperCase(Locale.ROOT);
                p_2.f(string, "toUpperCase(...)");
                r0.f1_2.b(string, d_2Var, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                b0.i_2.a(androidx.compose.foundation.layout.q.t(n_2.m(d_2Var, h_2.o(8), 0.0f, 0.0f, 0.0f, 14, null), h_2.o(14)), new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return RecordButtonComposables.RecordButtonSecond.Content$lambda$1$lambda$0((f_2) obj);
                    }
                }, composer, 54);
                return;
            }
            composer.C();
        }
    }

    public final q getFirstButtonContent() {
        return firstButtonContent;
    }

    public final q getSecondButtonContent() {
        return secondButtonContent;
    }
}
