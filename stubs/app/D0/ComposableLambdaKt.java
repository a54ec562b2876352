// Bridge: stands in for D0.ComposableLambdaKt of the shrunk build of Compose runtime (its
// androidx.compose.runtime.internal.ComposableLambdaKt) and hands each member the project calls on
// to the real one. The result is typed by the caller's target: the real ComposableLambda is a
// Function2..Function4 returning Object, which javac will not pass where the libraries' content
// parameters expect a function returning Unit (the Kotlin compiler does; the object is the same).
package D0;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** composableLambdaInstance(key, tracked, block). */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambdaInstance(int key, boolean tracked, Object block) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** rememberComposableLambda(key, tracked, block). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
