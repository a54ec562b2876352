/*
 * Builds three composable lambdas once in static initialisers, each under a fixed key: the two
 * sticky-header text bodies and the text-button label. The getters return the current field
 * values. Because the fields are public and non-final, assigning to them changes what later
 * callers receive.
 */
package app.tasklist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class HeaderComposables {
    public static final HeaderComposables instance = new HeaderComposables();
    public static Function3 headerTitle = ComposableLambdaKt.composableLambdaInstance(1679176725, false, HeaderTitleLambda.instance);
    public static Function3 headerSubtitle = ComposableLambdaKt.composableLambdaInstance(522092364, false, HeaderSubtitleLambda.instance);
    public static Function3 buttonLabel = ComposableLambdaKt.composableLambdaInstance(-703993221, false, TextButtonLambda.instance);

    public final Function3 getHeaderTitle() {
        return headerTitle;
    }

    public final Function3 getHeaderSubtitle() {
        return headerSubtitle;
    }

    public final Function3 getButtonLabel() {
        return buttonLabel;
    }
}
