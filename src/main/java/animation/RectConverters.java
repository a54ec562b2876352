/*
 * Returns the one shared RectConverterFactory whatever key is passed; the key is not read.
 */
package animation;

import P0.Color;

import kotlin.jvm.functions.Function1;

public abstract class RectConverters {
    private static final Function1 RECT_CONVERTER = RectConverterFactory.INSTANCE;

    public static final Function1 getRectConverter(Color.Companion key) {
        return RECT_CONVERTER;
    }
}
