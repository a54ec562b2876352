// Stands in for the shrunk build of the Kotlin standard library (kotlin.jvm.internal.Intrinsics under
// the shrunk name wh.q_2) and hands each called member on to the real one, so the callers' lines stay.
package wh;

import kotlin.jvm.internal.Intrinsics;

public final class q_2 {
    private q_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
