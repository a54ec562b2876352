/*
 * Holds the one composable lambda that wraps ContentComposable.instance, so callers share a single
 * instance.
 */
package app.assets.detail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ContentHolder {
    public static final ContentHolder instance = new ContentHolder();
    /**
     * Created once when the class initializes, with a fixed key and tracking turned off.
     */
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(135546092, false, ContentComposable.instance);

    public final Function2 getContent() {
        return content;
    }
}
