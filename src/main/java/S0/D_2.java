/*
 * Wraps an Android RenderNode as a drawable graphics layer. Each setter stores its value in a
 * field and writes it to the node, and each getter returns the stored field without asking the
 * node. S records drawing into the node: it points the canvas holder at the node's recording
 * canvas and runs the block against the draw scope. Q then replays that recording onto another
 * canvas. Clipping and compositing are derived state that c() and v() recompute from the clip
 * flag, outline presence, mode, blend value and color filter.
 */
package S0;

import androidx.compose.ui.graphics.RenderEffect;
import P0.b0_2;
import androidx.compose.ui.graphics.CanvasHolder;
import P0.t0_2;
import androidx.compose.ui.graphics.ColorFilter;
import P0.v0_2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class D_2 implements d_2 {
    /**
     * A and z cache the clip-to-outline and clip-to-bounds values last sent to the node, so c()
     * calls the node only when one of them changes.
     */
    private boolean A;
    private Paint g;
    /**
     * Allocated on the first call to U and reused afterwards, so each U call overwrites the matrix
     * an earlier caller received.
     */
    private Matrix h;
    /**
     * True while an outline has been set through L; c() uses it to choose between outline clipping
     * and bounds clipping.
     */
    private boolean i;
    private ColorFilter l;
    private float p;
    private float q;
    private float r;
    private float u;
    private float v;
    private float w;
    private boolean y;
    private boolean z;
    private final long b;
    private final CanvasHolder c;
    private final R0.a_2 d;
    private final RenderNode e;
    /**
     * Size from the last N call, converted by A1.s_2.d; S hands it to the draw context so the
     * block draws at that size.
     */
    private long f;
    private float j;
    private int k;
    private long m;
    private float n;
    private float o;
    private long s;
    private long t;
    private float x;
    private int B;
    private boolean C;

    public D_2(long id, CanvasHolder canvasHolder, R0.a_2 drawScope) {
        b = id;
        c = canvasHolder;
        d = drawScope;
        e = b0.n_2.a("graphicsLayer");
        f = O0.m_2.b.b();
        // Starts the node unclipped to match z, which starts false, so c() can compare against the
        // cached value from the first call.
        e.setClipToBounds(false);
        b_2.a_2 modes = b_2.a;
        r(e, modes.a());
        j = 1.0F;
        k = b0_2.a.B();
        m = O0.g_2.b.b();
        n = 1.0F;
        o = 1.0F;
        t0_2.a_2 colors = t0_2.b;
        s = colors.a();
        t = colors.a();
        // Camera distance starts at 8 and is kept in step with m(); D returns this stored value.
        x = 8.0F;
        B = modes.a();
        C = true;
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces canvasHolder with a new CanvasHolder, and
     * bit 4 replaces drawScope with a new R0.a_2. Mask 6 replaces both.
     */
    public D_2(long id, CanvasHolder canvasHolder, R0.a_2 drawScope, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? new CanvasHolder() : canvasHolder, (mask & 4) != 0 ? new R0.a_2() : drawScope);
    }

    // Clips to the bounds without an outline, to the outline when one is set.
    private final void c() {
        // Example: with the clip flag on and an outline set, clipToBounds is false and
        // clipToOutline is true; with the flag off, both are false.
        boolean clipToBounds = s() && !i;
        boolean clipToOutline = s() && i;
        // Comparing against the cached z and A skips node calls that would not change anything.
        if (clipToBounds != z) {
            z = clipToBounds;
            e.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != A) {
            A = clipToOutline;
            e.setClipToOutline(clipToOutline);
        }
    }

    /**
     * Maps a mode to the node's compositing flags. modes.c() turns on an offscreen compositing
     * layer with overlapping rendering, and modes.b() turns both off. Any other mode leaves
     * compositing off but keeps overlapping rendering on. The paint g is passed in every case.
     */
    private final void r(RenderNode node, int mode) {
        b_2.a_2 modes = b_2.a;
        if (b_2.e(mode, modes.c())) {
            node.setUseCompositingLayer(true, g);
            node.setHasOverlappingRendering(true);
            return;
        }
        if (b_2.e(mode, modes.b())) {
            node.setUseCompositingLayer(false, g);
            node.setHasOverlappingRendering(false);
            return;
        }
        node.setUseCompositingLayer(false, g);
        node.setHasOverlappingRendering(true);
    }

    /**
     * True when the mode is modes.c() or when u() reports that the blend value or color filter
     * needs a layer.
     */
    private final boolean t() {
        if (!b_2.e(M(), b_2.a.c()) && !u()) {
            K();
            return false;
        }
        return true;
    }

    private final boolean u() {
        // Example: with k still at its initial b0_2.a.B() value and no color filter set, this
        // returns false.
        return !b0_2.E(e(), b0_2.a.B()) || d() != null;
    }

    private final void v() {
        // A layer is forced whenever t() holds, so the chosen mode M() is applied only when
        // nothing else requires compositing.
        if (t()) {
            r(e, b_2.a.c());
            return;
        }
        r(e, M());
    }

    @Override
    public void A(long color) {
        s = color;
        e.setAmbientShadowColor(v0_2.h(color));
    }

    @Override
    public float D() {
        return x;
    }

    @Override
    public float E() {
        return p;
    }

    @Override
    public void F(boolean clip) {
        y = clip;
        c();
    }

    @Override
    public float G() {
        return u;
    }

    @Override
    public void H(long color) {
        t = color;
        e.setSpotShadowColor(v0_2.h(color));
    }

    @Override
    public float I() {
        return o;
    }

    @Override
    public void J(boolean value) {
        C = value;
    }

    @Override
    public RenderEffect K() {
        return null;
    }

    @Override
    public void L(Outline outline, long outlineSize) {
        e.setOutline(outline);
        // A null outline switches clipping back from the outline to the bounds, as long as the
        // clip flag is set.
        i = outline != null;
        c();
    }

    @Override
    public int M() {
        return B;
    }

    @Override
    public void N(int left, int top, long size) {
        // Example: left 10 and top 20, with g(size) 100 and f(size) 50, place the node at 10,20 to
        // 110,70.
        e.setPosition(left, top, A1.r_2.g(size) + left, A1.r_2.f(size) + top);
        f = A1.s_2.d(size);
    }

    @Override
    public void O(long pivot) {
        m = pivot;
        // When O0.h_2.d holds, the node's explicit pivot is cleared rather than set, while m still
        // keeps the value passed in.
        if (O0.h_2.d(pivot)) {
            e.resetPivot();
            return;
        }
        e.setPivotX(O0.g_2.m(pivot));
        e.setPivotY(O0.g_2.n(pivot));
    }

    @Override
    public long P() {
        return s;
    }

    @Override
    public void Q(androidx.compose.ui.graphics.Canvas canvas) {
        // Replays the display list S last recorded; nothing is drawn directly from this layer's
        // fields.
        P0.H_2.d(canvas).drawRenderNode(e);
    }

    @Override
    public long R() {
        return t;
    }

    @Override
    public void S(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection, c_2 layer, Function1 block) {
        RecordingCanvas recordingCanvas = e.beginRecording();
        try {
            CanvasHolder holder = c;
            // The holder's wrapped canvas is saved and then swapped for the recording canvas, so
            // every draw the block makes through d lands in the node's display list.
            Canvas previousCanvas = holder.a().a();
            holder.a().z(recordingCanvas);
            P0.G_2 canvasWrapper = holder.a();
            R0.d_2 drawContext = d.X0();
            drawContext.c(density);
            drawContext.b(layoutDirection);
            drawContext.j(layer);
            drawContext.f(f);
            drawContext.i(canvasWrapper);
            block.invoke(d);
            // Restores the previous canvas so the shared holder draws where it did before
            // recording.
            holder.a().z(previousCanvas);
        } finally {
            // endRecording runs even if the block throws, so the node is not left in the recording
            // state.
            e.endRecording();
        }
        // Reached only when recording finished without throwing.
        J(false);
    }

    @Override
    public void T(int mode) {
        B = mode;
        v();
    }

    @Override
    public Matrix U() {
        Matrix matrix = h;
        if (matrix == null) {
            matrix = new Matrix();
            h = matrix;
        }
        // getMatrix fills the reused matrix with the node's current transform, built from the
        // translation, scale, rotation and pivot set on it.
        e.getMatrix(matrix);
        return matrix;
    }

    @Override
    public float V() {
        return r;
    }

    @Override
    public void a(float alpha) {
        j = alpha;
        e.setAlpha(alpha);
    }

    @Override
    public float b() {
        return j;
    }

    @Override
    public ColorFilter d() {
        return l;
    }

    @Override
    public int e() {
        return k;
    }

    @Override
    public void f(float rotationY) {
        v = rotationY;
        e.setRotationY(rotationY);
    }

    @Override
    public void g(float rotationZ) {
        w = rotationZ;
        e.setRotationZ(rotationZ);
    }

    @Override
    public void h(float translationY) {
        q = translationY;
        e.setTranslationY(translationY);
    }

    @Override
    public void i(float scaleY) {
        o = scaleY;
        e.setScaleY(scaleY);
    }

    @Override
    public void j(float scaleX) {
        n = scaleX;
        e.setScaleX(scaleX);
    }

    @Override
    public void k(float translationX) {
        p = translationX;
        e.setTranslationX(translationX);
    }

    @Override
    public void l(RenderEffect effect) {
        // Below API 31 the effect is dropped, and it is never stored; K() returns null either way.
        if (Build.VERSION.SDK_INT >= 31) {
            Q_2.a.a(e, effect);
        }
    }

    @Override
    public void m(float distance) {
        x = distance;
        e.setCameraDistance(distance);
    }

    @Override
    public void n(float rotationX) {
        u = rotationX;
        e.setRotationX(rotationX);
    }

    @Override
    public float o() {
        return n;
    }

    @Override
    public void p(float elevation) {
        r = elevation;
        e.setElevation(elevation);
    }

    @Override
    public void q() {
        // After this, x() reports false until S records again.
        e.discardDisplayList();
    }

    public boolean s() {
        return y;
    }

    @Override
    public float w() {
        return v;
    }

    @Override
    public boolean x() {
        return e.hasDisplayList();
    }

    @Override
    public float y() {
        return w;
    }

    @Override
    public float z() {
        return q;
    }
}
