/*
 * Function from a ColorSpace to a TwoWayConverter. Its forward side is the shared RectToVector and
 * its back side is a VectorToRect bound to that space, so values leave the vector form in the
 * requested space.
 */
package animation;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RectConverterFactory extends Lambda implements Function1 {
    public static final RectConverterFactory INSTANCE = new RectConverterFactory();

    RectConverterFactory() {
        super(1);
    }

    public final TwoWayConverter createRectConverter(ColorSpace colorSpace) {
        return VectorConvertersKt.TwoWayConverter(RectToVector.INSTANCE, new VectorToRect(colorSpace));
    }

    @Override
    public Object invoke(Object p1) {
        return createRectConverter((ColorSpace) p1);
    }
}
