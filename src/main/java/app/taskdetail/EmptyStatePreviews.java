/*
 * Keeps one composable lambda around EmptyStateContent. It is created once at class load under a
 * fixed key and handed out by the getter.
 */
package app.taskdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class EmptyStatePreviews {
    public static final EmptyStatePreviews INSTANCE = new EmptyStatePreviews();
    public static Function2 emptyStatePreview = ComposableLambdaKt.composableLambdaInstance(-1149738893, false, EmptyStateContent.INSTANCE);

    public final Function2 getEmptyStatePreview() {
        return emptyStatePreview;
    }
}
