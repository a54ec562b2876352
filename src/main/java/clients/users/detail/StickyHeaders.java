/*
 * Holds the two sticky-header composable lambdas, which are built once when the class loads by
 * wrapping PrimaryHeaderContent and SecondaryHeaderContent. The getters return those same shared
 * instances on every call.
 */
package clients.users.detail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class StickyHeaders {

    public static Function3 primaryHeader = ComposableLambdaKt.composableLambdaInstance(619357077, false, PrimaryHeaderContent.INSTANCE);
    public static Function3 secondaryHeader = ComposableLambdaKt.composableLambdaInstance(-6691431, false, SecondaryHeaderContent.INSTANCE);

    public static final StickyHeaders INSTANCE = new StickyHeaders();

    public final Function3 getPrimaryHeader() {
        return primaryHeader;
    }

    public final Function3 getSecondaryHeader() {
        return secondaryHeader;
    }
}
