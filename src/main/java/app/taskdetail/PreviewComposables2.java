/*
 * Creates two composable lambdas at class load, each under its own fixed key. One wraps the button
 * label body and the other the sticky header body. Both are read through getters that return the
 * same shared instances on every call.
 */
package app.taskdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class PreviewComposables2 {
    public static final PreviewComposables2 INSTANCE = new PreviewComposables2();
    public static Function3 buttonPreview = ComposableLambdaKt.composableLambdaInstance(-143245535, false, ButtonLabelContent.INSTANCE);
    public static Function3 stickyHeaderPreview = ComposableLambdaKt.composableLambdaInstance(1425069577, false, StickyHeaderContent.INSTANCE);

    public final Function3 getButtonPreview() {
        return buttonPreview;
    }

    public final Function3 getStickyHeaderPreview() {
        return stickyHeaderPreview;
    }
}
