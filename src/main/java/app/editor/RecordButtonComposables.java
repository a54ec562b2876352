/*
 * Provides two composable row contents for record buttons, each stored in a static field created
 * at class load and exposed by a getter. Both render the same layout: an upper-cased label from
 * string resources, followed by a Canvas whose draw block paints with a fixed colour. They differ
 * only in the label resource (buttonFirst or buttonSecond) and the colour
 * (Colors.recordIndicator() or t0_2.b.c()), so a layout change has to be made in both.
 */
package app.editor;

import A1.h_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import P0.t0_2;

import kotlin.Unit;

import R0.f_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.layout.RowScope;

import java.util.Locale;

import androidx.compose.ui.res.StringResources_androidKt;

import res.StringIds;

import theme.Colors;

import androidx.compose.runtime.Composer;

public final class RecordButtonComposables {
    public static final RecordButtonComposables INSTANCE = new RecordButtonComposables();
    public static Function3 firstButtonContent = ComposableLambdaKt.composableLambdaInstance(-1718055919, false, RecordButtonFirst.INSTANCE);
    public static Function3 secondButtonContent = ComposableLambdaKt.composableLambdaInstance(-924846309, false, RecordButtonSecond.INSTANCE);

    static final class RecordButtonFirst implements Function3 {
        public static final RecordButtonFirst INSTANCE = new RecordButtonFirst();

        /**
         * This is the draw block for the first button's Canvas; it passes Colors.recordIndicator()
         * to f_2.i1. The mask 126 sets bits 1 to 6 and clears bit 0, in line with the colour being
         * the only argument supplied.
         */
        private static final Unit Content$lambda$1$lambda$0(DrawScope Canvas) {
            p_2.g(Canvas, "$this$Canvas");
            f_2.i1(Canvas, Colors.recordIndicator(), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void Content(RowScope RecordButton, Composer composer, int i) {
            p_2.g(RecordButton, "$this$RecordButton");
            // Uses the same skip test as the other lambdas in this package. When the bits masked
            // by 81 equal 16 and the composer is skipping, the group is skipped; i = 17 sets bit 0
            // and forces rendering.
            if ((i & 81) != 16 || !composer.getSkipping()) {
                Modifier d_2Var = Modifier.Companion;
                // Locale.ROOT makes the upper-casing independent of the device language, so
                // letters such as 'i' map the same way on every device.
                String string = StringResources_androidKt.stringResource(StringIds.buttonFirst, composer, 0).toUpperCase(Locale.ROOT);
                p_2.f(string, "toUpperCase(...)");
                // The value 131068 clears bits 0 and 1, the positions of the two supplied
                // arguments: the label and the modifier.
                r0.f1_2.b(string, d_2Var, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // The Canvas modifier starts from Modifier.Companion through n_2.m, with h_2.o(8)
                // in its first slot and mask 14, and then goes through q.t with h_2.o(14). The
                // value 54 is passed as the changed flags for the Canvas call.
                androidx.compose.foundation.CanvasKt.Canvas(androidx.compose.foundation.layout.q.t(n_2.m(d_2Var, h_2.o(8), 0.0f, 0.0f, 0.0f, 14, null), h_2.o(14)), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return RecordButtonComposables.RecordButtonFirst.Content$lambda$1$lambda$0((DrawScope) obj);
                    }
                }, composer, 54);
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    static final class RecordButtonSecond implements Function3 {
        public static final RecordButtonSecond INSTANCE = new RecordButtonSecond();

        /**
         * Identical to the first button's draw block except for the colour, which is t0_2.b.c().
         */
        private static final Unit Content$lambda$1$lambda$0(DrawScope Canvas) {
            p_2.g(Canvas, "$this$Canvas");
            f_2.i1(Canvas, t0_2.b.c(), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void Content(RowScope RecordButton, Composer composer, int i) {
            p_2.g(RecordButton, "$this$RecordButton");
            if ((i & 81) != 16 || !composer.getSkipping()) {
                Modifier d_2Var = Modifier.Companion;
                // The label comes from StringIds.buttonSecond and is upper-cased with Locale.ROOT,
                // as for the first button.
                String string = StringResources_androidKt.stringResource(StringIds.buttonSecond, composer, 0).toUpperCase(Locale.ROOT);
                p_2.f(string, "toUpperCase(...)");
                r0.f1_2.b(string, d_2Var, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                androidx.compose.foundation.CanvasKt.Canvas(androidx.compose.foundation.layout.q.t(n_2.m(d_2Var, h_2.o(8), 0.0f, 0.0f, 0.0f, 14, null), h_2.o(14)), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return RecordButtonComposables.RecordButtonSecond.Content$lambda$1$lambda$0((DrawScope) obj);
                    }
                }, composer, 54);
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    public final Function3 getFirstButtonContent() {
        return firstButtonContent;
    }

    public final Function3 getSecondButtonContent() {
        return secondButtonContent;
    }
}
