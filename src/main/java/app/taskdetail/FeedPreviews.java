/*
 * Builds three composable lambdas at class load, each under its own fixed key. They wrap the icon,
 * date-text and comment-item bodies. Only iconPreview has a getter; the other two are read through
 * their public static fields.
 */
package app.taskdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class FeedPreviews {
    public static final FeedPreviews INSTANCE = new FeedPreviews();
    public static Function2 iconPreview = ComposableLambdaKt.composableLambdaInstance(-1164807804, false, IconPreviewContent.INSTANCE);
    public static Function2 dateTextPreview = ComposableLambdaKt.composableLambdaInstance(-66917423, false, DateTextContent.INSTANCE);
    public static Function2 feedPreview = ComposableLambdaKt.composableLambdaInstance(-1216033491, false, DialogPreviewContent.INSTANCE);

    public final Function2 getIconPreview() {
        return iconPreview;
    }
}
