/*
 * Builds BitmapPainters: the main function constructs one from the given image, offset and size,
 * then sets its filter quality.
 */
package ui.painter;

import A1.n_2;
import A1.s_2;

import P0.C0_2;
import androidx.compose.ui.graphics.ImageBitmap;

public abstract class BitmapPainterKt {
    public static final BitmapPainter createBitmapPainter(ImageBitmap image, long srcOffset, long srcSize, int filterQuality) {
        BitmapPainter bitmapPainter = new BitmapPainter(image, srcOffset, srcSize, null);
        bitmapPainter.setFilterQuality(filterQuality);
        return bitmapPainter;
    }

    /**
     * Bits 2, 4 and 8 of mask replace srcOffset, srcSize and filterQuality with defaults. For
     * example, mask 12 keeps the passed offset but replaces the other two.
     */
    public static BitmapPainter createBitmapPainter$default(ImageBitmap image, long srcOffset, long srcSize, int filterQuality, int mask, Object marker) {
        if ((mask & 2) != 0) {
            srcOffset = n_2.b.a();
        }
        if ((mask & 4) != 0) {
            srcSize = s_2.a(image.d(), image.c());
        }
        if ((mask & 8) != 0) {
            filterQuality = C0_2.a.a();
        }
        return createBitmapPainter(image, srcOffset, srcSize, filterQuality);
    }
}
