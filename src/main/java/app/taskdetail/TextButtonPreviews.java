/*
 * Holds a single composable lambda that wraps TextButtonLabelContent. It is built once at class
 * load with a fixed key and returned by the getter.
 */
package app.taskdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class TextButtonPreviews {
    public static final TextButtonPreviews INSTANCE = new TextButtonPreviews();
    public static Function3 textButtonPreview = ComposableLambdaKt.composableLambdaInstance(-151523669, false, TextButtonLabelContent.INSTANCE);

    public final Function3 getTextButtonPreview() {
        return textButtonPreview;
    }
}
