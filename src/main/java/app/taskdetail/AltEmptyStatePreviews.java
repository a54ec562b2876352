/*
 * Holds one composable lambda that wraps AltEmptyStateContent. It is built once at class load
 * under a fixed key, and the getter returns that same instance on every call.
 */
package app.taskdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AltEmptyStatePreviews {
    public static final AltEmptyStatePreviews INSTANCE = new AltEmptyStatePreviews();
    public static Function2 altEmptyStatePreview = ComposableLambdaKt.composableLambdaInstance(1476491492, false, AltEmptyStateContent.INSTANCE);

    public final Function2 getAltEmptyStatePreview() {
        return altEmptyStatePreview;
    }
}
