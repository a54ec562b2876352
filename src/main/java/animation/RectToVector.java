/*
 * Turns a packed color long into a four-component animation vector after converting it to the
 * ColorSpaces t() space.
 */
package animation;

import P0.Color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import androidx.compose.animation.core.AnimationVector4D;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RectToVector extends Lambda implements Function1 {
    public static final RectToVector INSTANCE = new RectToVector();

    RectToVector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return toVector(Color.v(obj));
    }

    /**
     * Components are read from the converted value, not the input. The vector is built with alpha
     * first, then red, green and blue.
     */
    public final AnimationVector4D toVector(long rect) {
        long converted = Color.j(rect, ColorSpaces.INSTANCE.t());
        float red = Color.s(converted);
        float green = Color.r(converted);
        float blue = Color.p(converted);
        float alpha = Color.o(converted);
        return new AnimationVector4D(alpha, red, green, blue);
    }
}
