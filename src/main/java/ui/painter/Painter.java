/*
 * Base for objects drawn into a draw scope. draw first pushes alpha, color filter and layout
 * direction through the apply methods, which act only on a change and offer each value to a
 * subclass hook. When a hook declines alpha or filter, Painter handles it with a lazily made Paint
 * and sets useLayer. onDraw then runs between a call to drawScope.X0().e().g with widthDiff and
 * heightDiff and the same call with both negated. The closing call runs whether onDraw returns or
 * throws.
 */
package ui.painter;

import androidx.compose.ui.unit.LayoutDirection;

import O0.g_2;
import androidx.compose.ui.geometry.Rect;
import O0.j_2;
import O0.m_2;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;

import R0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class Painter {
    private Paint paint;
    private ColorFilter colorFilter;
    private boolean useLayer;
    private float alpha = 1.0f;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /**
     * Wraps onDraw as a Kotlin one-argument function that returns Unit.
     */
    private final Function1<f_2, Unit> drawWrapper = new DrawWrapper();

    private final class DrawWrapper extends Lambda<Unit> implements Function1<f_2, Unit> {
        DrawWrapper() {
            super(1);
        }

        public final void drawScope(f_2 it) {
            Painter.this.onDraw(it);
        }

        @Override
        public Unit invoke(f_2 it) {
            drawScope(it);
            return Unit.INSTANCE;
        }
    }

    private final void applyAlpha(float alpha) {
        if (this.alpha == alpha) {
            return;
        }
        // Painter touches the Paint only when the subclass declines. this.alpha is updated either
        // way, because applyColorFilter reads it.
        if (!onApplyAlpha(alpha)) {
            // Alpha 1 passes the value to an existing Paint without creating one and turns the
            // layer off. Any other value, for example 0.5 with a declining subclass, creates the
            // Paint if needed and turns the layer on.
            if (alpha == 1.0f) {
                Paint paint = this.paint;
                if (paint != null) {
                    paint.a(alpha);
                }
                this.useLayer = false;
            } else {
                ensurePaint().a(alpha);
                this.useLayer = true;
            }
        }
        this.alpha = alpha;
    }

    private final void applyColorFilter(ColorFilter colorFilter) {
        if (Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            return;
        }
        if (!onApplyColorFilter(colorFilter)) {
            // A null filter drops the layer unless the current alpha still needs it.
            if (colorFilter == null) {
                Paint paint = this.paint;
                if (paint != null) {
                    paint.g(null);
                }
                this.useLayer = this.alpha != 1.0f;
            } else {
                ensurePaint().g(colorFilter);
                this.useLayer = true;
            }
        }
        this.colorFilter = colorFilter;
    }

    private final void applyLayoutDirection(LayoutDirection layoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            // The hook's result is ignored; the new direction is stored either way.
            onApplyLayoutDirection(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
    }

    /**
     * Paint is created on first need and reused after that, so painters whose hooks accept every
     * value never allocate one.
     */
    private final Paint ensurePaint() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = AndroidPaint_androidKt.Paint();
            this.paint = paint;
        }
        return paint;
    }

    protected abstract boolean onApplyAlpha(float alpha);

    protected boolean onApplyColorFilter(ColorFilter colorFilter) {
        return false;
    }

    protected boolean onApplyLayoutDirection(LayoutDirection layoutDirection) {
        return false;
    }

    protected abstract void onDraw(f_2 drawScope);

    public final void draw(f_2 drawScope, long size, float alpha, ColorFilter colorFilter) {
        applyAlpha(alpha);
        applyColorFilter(colorFilter);
        applyLayoutDirection(drawScope.getLayoutDirection());
        // For example, if m_2.i(drawScope.d()) is 100 and m_2.i(size) is 60, widthDiff is 40 and
        // the closing call passes -40.
        float widthDiff = m_2.i(drawScope.d()) - m_2.i(size);
        float heightDiff = m_2.g(drawScope.d()) - m_2.g(size);
        drawScope.X0().e().g(0.0f, 0.0f, widthDiff, heightDiff);
        // An alpha of 0 or less, or a non-positive m_2.i(size) or m_2.g(size), skips onDraw, but
        // the apply steps and the closing call still run.
        if (alpha > 0.0f) {
            try {
                if (m_2.i(size) > 0.0f && m_2.g(size) > 0.0f) {
                    if (this.useLayer) {
                        Rect clipRect = j_2.b(g_2.b.c(), SizeKt.Size(m_2.i(size), m_2.g(size)));
                        Canvas canvas = drawScope.X0().h();
                        Paint paint = ensurePaint();
                        try {
                            // canvas.u() sits in finally so that it follows canvas.q even when
                            // onDraw throws.
                            canvas.q(clipRect, paint);
                            onDraw(drawScope);
                        } finally {
                            canvas.u();
                        }
                    } else {
                        onDraw(drawScope);
                    }
                }
            } catch (Throwable th2) {
                drawScope.X0().e().g(-0.0f, -0.0f, -widthDiff, -heightDiff);
                throw th2;
            }
        }
        drawScope.X0().e().g(-0.0f, -0.0f, -widthDiff, -heightDiff);
    }

    public abstract long getIntrinsicSize();
}
