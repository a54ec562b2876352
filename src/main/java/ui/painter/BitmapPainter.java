/*
 * Painter that draws a region of an ImageBitmap, set by srcOffset and srcSize; the constructor
 * checks these against the image before keeping srcSize as dstSize. Alpha and color filter
 * requests from the base Painter are stored here and passed to f_2.B1 in onDraw, so the base class
 * needs no Paint layer of its own for them. Equality and hashing use the image, srcOffset, srcSize
 * and filterQuality, but not alpha or colorFilter.
 */
package ui.painter;

import A1.n_2;
import A1.r_2;
import A1.s_2;

import O0.m_2;

import P0.C0_2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ColorFilter;

import R0.f_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    private float alpha;
    private ColorFilter colorFilter;
    private int filterQuality;
    private final ImageBitmap image;
    private final long srcOffset;
    private final long srcSize;
    private final long dstSize;

    private BitmapPainter(ImageBitmap image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = C0_2.a.a();
        // checkDstSize reads this.image, so image must be assigned before this call.
        this.dstSize = checkDstSize(srcOffset, srcSize);
        this.alpha = 1.0f;
    }

    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 swaps srcOffset for n_2.b.a() and bit 4 swaps srcSize for s_2.a(image.d(),
        // image.c()). With mask 6 both are replaced; with mask 0 the passed values stand.
        this(image, (mask & 2) != 0 ? n_2.b.a() : srcOffset, (mask & 4) != 0 ? s_2.a(image.d(), image.c()) : srcSize, null);
    }

    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize, DefaultConstructorMarker marker) {
        this(image, srcOffset, srcSize);
    }

    private final long checkDstSize(long srcOffset, long srcSize) {
        // Both values read from srcOffset and both read from srcSize must be non-negative, and the
        // srcSize values may not exceed image.d() and image.c(). Any other case throws
        // IllegalArgumentException.
        if (!(n_2.h(srcOffset) >= 0 && n_2.i(srcOffset) >= 0 && r_2.g(srcSize) >= 0 && r_2.f(srcSize) >= 0 && r_2.g(srcSize) <= this.image.d() && r_2.f(srcSize) <= this.image.c())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return srcSize;
    }

    @Override
    protected boolean onApplyAlpha(float alpha) {
        // Returning true tells the base Painter the value is handled here, so it creates no Paint
        // and sets no layer for it.
        this.alpha = alpha;
        return true;
    }

    @Override
    protected boolean onApplyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        return s_2.d(this.dstSize);
    }

    @Override
    protected void onDraw(f_2 drawScope) {
        f_2.B1(drawScope, this.image, this.srcOffset, this.srcSize, 0L, s_2.a(Math.round(m_2.i(drawScope.d())), Math.round(m_2.g(drawScope.d()))), this.alpha, null, this.colorFilter, 0, this.filterQuality, 328, null);
    }

    public final void setFilterQuality(int filterQuality) {
        // filterQuality takes part in equals and hashCode, so changing it changes both.
        this.filterQuality = filterQuality;
    }

    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + ((Object) n_2.m(this.srcOffset)) + ", srcSize=" + ((Object) r_2.i(this.srcSize)) + ", filterQuality=" + ((Object) C0_2.f(this.filterQuality)) + ')';
    }

    @Override
    public boolean equals(Object other) {
        boolean dstSize;
        if (this == other) {
            dstSize = true;
        } else if (!(other instanceof BitmapPainter)) {
            dstSize = false;
        } else {
            BitmapPainter bitmapPainter = (BitmapPainter) other;
            if (!Intrinsics.areEqual(this.image, bitmapPainter.image)) {
                dstSize = false;
            } else if (!n_2.g(this.srcOffset, bitmapPainter.srcOffset)) {
                dstSize = false;
            } else if (!r_2.e(this.srcSize, bitmapPainter.srcSize)) {
                dstSize = false;
            } else if (!C0_2.d(this.filterQuality, bitmapPainter.filterQuality)) {
                dstSize = false;
            } else {
                dstSize = true;
            }
        }
        return dstSize;
    }

    @Override
    public int hashCode() {
        return (((((this.image.hashCode() * 31) + n_2.j(this.srcOffset)) * 31) + r_2.h(this.srcSize)) * 31) + C0_2.e(this.filterQuality);
    }
}
