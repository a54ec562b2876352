/*
 * Turns a four-component animation vector back into a packed color. The components are clamped,
 * built as a color in the ColorSpaces t() space, then converted to the space captured at
 * construction.
 */
package animation;

import P0.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import androidx.compose.animation.core.AnimationVector4D;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class VectorToRect extends Lambda implements Function1 {
    /**
     * Target space of every color this instance produces.
     */
    final ColorSpace $colorSpace;

    VectorToRect(ColorSpace colorSpace) {
        super(1);
        this.$colorSpace = colorSpace;
    }

    @Override
    public Object invoke(Object p1) {
        return Color.h(fromVector((AnimationVector4D) p1));
    }

    // Clamps each component to its valid range before building the color and converting it to the target space.
    public final long fromVector(AnimationVector4D it) {
        // red and alpha are kept within 0 to 1, while green and blue are kept within -0.5 to 0.5.
        // For example, a green of 0.7 becomes 0.5 and a red of -0.1 becomes 0.
        float red = it.g();
        if (red < 0.0f) {
            red = 0.0f;
        }
        if (red > 1.0f) {
            red = 1.0f;
        }
        float green = it.h();
        if (green < -0.5f) {
            green = -0.5f;
        }
        if (green > 0.5f) {
            green = 0.5f;
        }
        float blue = it.i();
        if (blue < -0.5f) {
            blue = -0.5f;
        }
        if (blue > 0.5f) {
            blue = 0.5f;
        }
        float alpha = it.f();
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // The color is first built in ColorSpaces t(), the same space RectToVector converts into,
        // and only then converted to $colorSpace.
        return Color.j(ColorKt.Color(red, green, blue, alpha, ColorSpaces.INSTANCE.t()), this.$colorSpace);
    }
}
