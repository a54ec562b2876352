/*
 * Wraps StickyHeaderBody in one composable lambda, built when the class loads and exposed through
 * a static field and getter.
 */
package notifications;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class StickyHeaderContent {

    public static final StickyHeaderContent INSTANCE = new StickyHeaderContent();

    // Composable lambda that renders the sticky header
    public static Function3 content;

    static {
        // Built once at class initialization, so each getContent call returns this same instance
        // unless the public field is reassigned.
        content = ComposableLambdaKt.composableLambdaInstance(498966885, false, StickyHeaderBody.INSTANCE);
    }

    public final Function3 getContent() {
        return content;
    }
}
